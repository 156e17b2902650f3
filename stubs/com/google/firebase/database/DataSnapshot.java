// Stand-in for firebase-database's DataSnapshot (not served): the value found at a path, or none.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * No getKey, child, exists or getChildren, which real snapshots offer.
 */
public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** A String, Long, Double or Boolean leaf, a Map or List for an inner node, null where there is no node. */
    public Object getValue() {
        return plain(node);
    }

    private static Object plain(Object node) {
        if (node instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) node).opt(key)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) node).length(); i++) list.add(plain(((JSONArray) node).opt(i)));
            return list;
        }
        if (node instanceof Integer) return ((Integer) node).longValue();
        if (node == JSONObject.NULL) return null;
        return node;
    }
}

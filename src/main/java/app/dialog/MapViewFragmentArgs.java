/*
 * Reads the required navigation argument "screenName" from a Bundle into a value object, and fails
 * fast if the key is absent or holds null. The constructor is private, so fromBundle is the only
 * way to build one, and every instance it returns holds a non-null name. equals, hashCode and
 * toString all read that name through getScreenName().
 */
package app.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapViewFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MapViewFragmentArgs() {
    }

    public static MapViewFragmentArgs fromBundle(Bundle bundle) {
        MapViewFragmentArgs mapViewFragmentArgs = new MapViewFragmentArgs();
        // Sets the class loader before any read, so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(MapViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenName")) {
            String string = bundle.getString("screenName");
            // A key that is present but holds null is rejected separately from a missing key, so
            // each case gets its own message.
            if (string != null) {
                mapViewFragmentArgs.arguments.put("screenName", string);
                return mapViewFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }

    public String getScreenName() {
        return (String) this.arguments.get("screenName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MapViewFragmentArgs.class == obj.getClass()) {
            MapViewFragmentArgs mapViewFragmentArgs = (MapViewFragmentArgs) obj;
            if (this.arguments.containsKey("screenName") != mapViewFragmentArgs.arguments.containsKey("screenName")) {
                return false;
            }
            // Null-safe comparison of the two names; key presence was already checked just above.
            if (getScreenName() == null ? mapViewFragmentArgs.getScreenName() == null : getScreenName().equals(mapViewFragmentArgs.getScreenName())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int screenNameHash;
        if (getScreenName() != null) {
            screenNameHash = getScreenName().hashCode();
        } else {
            screenNameHash = 0;
        }
        // Computed as 31 * 1 + name hash; for example, a null name hashes to 31.
        return 31 + screenNameHash;
    }

    @Override
    public String toString() {
        return "MapViewFragmentArgs{screenName=" + getScreenName() + "}";
    }
}

// Stand-in for play-services-appset's AppSetIdInfo (not in the build), which the copied q5.b_2 names.
package q5;

/**
 * An app set id and its scope.
 */
public final class c_2 {

    private final String id;
    private final int scope;

    public c_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}

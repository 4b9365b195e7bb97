// Stand-in for androidx.recyclerview:recyclerview-selection's ItemKeyProvider, not the real library
// (no registry here serves it). Only the members the app calls.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys of every adapter item can be looked up. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys of the items on screen only. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}

// Stand-in for androidx.recyclerview:recyclerview-selection's StorageStrategy, not the real library
// (no registry here serves it). The tracker keeps its selection in memory; this only names the key type.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>(String.class);
    }

    public Class<K> getKeyType() {
        return type;
    }
}

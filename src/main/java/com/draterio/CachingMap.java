/*
 * Adds a HashMap from key to node on top of the linked entry map, so a key lookup takes one hash
 * lookup instead of a walk down the list. putIfAbsent links the new node and caches it, and remove
 * unlinks the node and then drops its cache entry.
 */
package com.draterio;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class CachingMap<K, V> extends LinkedEntryMap<K, V> {
    public final HashMap<K, LinkedEntryMap.Node2<K, V>> cache = new HashMap<>();

    @Override
    public final V remove(@NonNull K k) {
        V value = super.remove(k);
        // The cache entry is dropped only after super.remove, because super.remove calls find,
        // which reads the cache and needs the entry to locate the node.
        cache.remove(k);
        return value;
    }

    @Override
    public final V putIfAbsent(@NonNull K key, @NonNull V value) {
        Node2<K, V> find = this.find(key);
        if (find != null) {
            return find.value;
        } else {
            HashMap<K, Node2<K, V>> hashMap = this.cache;
            Node2<K, V> newNode2 = new Node2<>(key, value);
            size++;
            Node2<K, V> tailNode = this.tail;
            if (tailNode == null) {
                this.tail = this.head = newNode2;
            } else {
                tailNode.next = newNode2;
                newNode2.prev = tailNode;
                this.tail = newNode2;
            }
            // The node is cached once it is linked at the tail, so a later find or remove for this
            // key reaches it through the cache.
            hashMap.put(key, newNode2);
            return null;
        }
    }

    @Override
    public final Node2<K, V> find(K k) {
        return this.cache.get(k);
    }

}

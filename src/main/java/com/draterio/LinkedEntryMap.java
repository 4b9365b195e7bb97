/*
 * Keeps key-value nodes in a doubly linked list in insertion order, and putIfAbsent and remove
 * keep head, tail and size in step. Each iterator made by iterator() is registered as a remove
 * listener. Before a node is unlinked, remove passes it to every registered listener, so an
 * iterator can move its cursor or end off that node. Equality and hash code walk the entries in
 * order. find is a linear scan that subclasses can override.
 */
package com.draterio;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map backed by a doubly linked list. Iterators created by
 * {@link #iterator()} are notified of removed nodes and stay valid.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // Backed by a doubly linked list.
    public Node2<K, V> head;
    public Node2<K, V> tail;
    /**
     * Weak keys let an iterator drop out of this map once nothing else refers to it, with no
     * explicit unregistering. The Boolean value is only a placeholder.
     */
    public final WeakHashMap<RemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Compares keys with equals from head to tail, so a lookup costs up to size steps. If no key
     * matches, the loop ends with entry null, and null is returned.
     */
    public Node2<K, V> find(K k) {
        Node2<K, V> entry;

        for (entry = head; entry != null; entry = entry.next) {
            if (entry.key.equals(k)) {
                break;
            }
        }
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof LinkedEntryMap)) {
                return false;
            } else {
                LinkedEntryMap<?, ?> aMap = (LinkedEntryMap<?, ?>) obj;
                // Maps of different lengths fail here, before any entries are compared.
                if (size != aMap.size) {
                    return false;
                }
                // Compare both lists sequentially and check for differences.
                Iterator<Map.Entry<K, V>> thiz = iterator();
                Iterator<? extends Map.Entry<?, ?>> that = aMap.iterator();
                while (thiz.hasNext() && that.hasNext()) {
                    Map.Entry<K, V> entry1 = thiz.next();
                    Map.Entry<?, ?> entry2 = that.next();
                    // Two entries match when both are null or when entry1.equals(entry2) holds.
                    // Node2.equals compares key and value, so the same pairs in the same order
                    // make the maps equal, while the same pairs in a different order do not.
                    if ((entry1 != null || entry2 == null) && (entry1 == null || entry1.equals(entry2))) {
                        // Entries match, continue.
                    } else {
                        return false;
                    }
                }
                // Equal only if both iterators are exhausted.
                return !thiz.hasNext() && !that.hasNext();
            }
        } else {
            return true;
        }
    }

    /**
     * Hashcode of a LinkedEntryMap is the sum of all entries hashcode.
     */
    @Override
    public final int hashCode() {
        // The sum does not depend on order, and int overflow simply wraps. Entries hashing to 3
        // and 5 give 8 in either order, so two maps that are unequal only because of order share a
        // hash code.
        int i = 0;
        // Loop the list and sum the hashcodes.
        for (Map.Entry<K, V> kvEntry : this) {
            i += kvEntry.hashCode();
        }
        return i;
    }

    /**
     * Facilitates to read {@link LinkedEntryMap} in a ascending order,
     * this iterator supports removal of nodes while iterating.
     */
    @Override
    @NonNull
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator
                = new AscendingIterator<>(head, tail);
        // Registering the iterator lets remove notify it. Iterators made inside equals, hashCode
        // and toString are registered as well, and stay until they are garbage collected.
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public V remove(@NonNull K k) {
        Node2<K, V> find = this.find(k);

        if (find == null) {
            return null;
        } else {
            --size;

            WeakHashMap<RemoveListener<K, V>, Boolean> removeListeners = iterators;
            if (!removeListeners.isEmpty()) {
                // Listeners are told while the node is still linked, so they can read its prev and
                // next to step past it. Notifying them after the links are cleared below would
                // leave them with null neighbours.
                for (RemoveListener<K, V> onNodeRemoveStrategy : removeListeners.keySet()) {
                    onNodeRemoveStrategy.onNodeRemoved(find);
                }
            }

            // Unlinking a first or last node moves head or tail to its neighbour. Removing the
            // only node leaves both null.
            Node2<K, V> prevNode = find.prev;
            if (prevNode != null) {
                prevNode.next = find.next;
            } else {
                head = find.next;
            }

            Node2<K, V> nextNode = find.next;
            if (nextNode != null) {
                nextNode.prev = prevNode;
            } else {
                tail = prevNode;
            }

            // Clearing both links detaches the removed node from its old neighbours.
            find.next = null;
            find.prev = null;
            return find.value;
        }
    }

    /**
     * An existing key keeps its value; that value is returned and nothing is added. A new key is
     * appended at the tail and null is returned. Putting a=1, b=2, then a=3 gives [a=1, b=2], and
     * the last call returns 1.
     */
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        Node2<K, V> find = this.find(k);
        if (find != null) {
            return find.value;
        } else {
            Node2<K, V> nodeNew = new Node2<>(k, v);
            ++size;

            Node2<K, V> tailNode = this.tail;
            if (tailNode == null) {
                tail = head = nodeNew;
            } else {
                tailNode.next = nodeNew;
                nodeNew.prev = tailNode;
                tail = nodeNew;
            }
            return null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());

            // The separator goes only between entries, which gives "[a=1, b=2]", and "[]" for an
            // empty map.
            if (iterator.hasNext() != false) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Represents a node, K is the key and V is the value of a node.
     */
    public static final class Node2<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;
        @NonNull
        public final V value;
        public Node2<K, V> next;
        public Node2<K, V> prev;

        public Node2(@NonNull K k, @NonNull V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof Node2)) {
                return false;
            } else {
                Node2<?, ?> anotherNode = (Node2<?, ?>) obj;
                return this.key.equals(anotherNode.key) && this.value.equals(anotherNode.value);
            }
        }

        @Override
        @NonNull
        public final K getKey() {
            return this.key;
        }

        @Override
        @NonNull
        public final V getValue() {
            return this.value;
        }

        /**
         * key.hashCode xor value.hashCode
         */
        @Override
        public final int hashCode() {
            // With a key hash of 6 and a value hash of 3, this gives 6 ^ 3 = 5.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        /**
         * Not supported on nodes.
         */
        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface RemoveListener<K, V> {
        void onNodeRemoved(@NonNull LinkedEntryMap.Node2<K, V> node);
    }

    /**
     * cursor is the next node to return and end is the last one. nextNode returns the cursor and
     * then steps forward, unless the cursor was already the end, in which case the cursor becomes
     * null and hasNext turns false.
     */
    public abstract static class NodeIterator<K, V> implements Iterator, LinkedEntryMap.RemoveListener<K, V> {
        public Node2<K, V> cursor;
        public Node2<K, V> end;

        public NodeIterator(Node2<K, V> start, Node2<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        private Node2<K, V> nextNode() {
            Node2<K, V> c;
            Node2<K, V> cursor = this.cursor;
            // Advance unless the cursor already reached the end node.
            if (cursor != this.end && this.end != null) {
                c = this.forwardStep(cursor);
            } else {
                c = null;
            }
            this.cursor = c;
            return cursor;
        }

        @Override
        public final Object next() {
            return this.nextNode();
        }

        @Override
        public final void onNodeRemoved(@NonNull Node2<K, V> node) {
            // Removing the node that is both cursor and end, the last one left to visit, clears
            // both and finishes iteration.
            if (this.end == node && node == this.cursor) {
                this.end = null;
                this.cursor = null;
            }

            // The end steps back one node, so iteration still stops at a node that remains in the
            // list.
            if (this.end == node) {
                this.end = this.reverseStep(this.end);
            }

            // For a list a, b, c with cursor b and end c, removing b moves the cursor to c. If
            // instead c is removed, the end moves back to b, and the cursor b then becomes the
            // final node returned.
            if (this.cursor == node) {
                this.cursor = this.cursor != this.end && this.end != null ? this.forwardStep(this.cursor) : null;
            }
        }

        /**
         * These two steps set the direction. forwardStep moves the cursor during iteration, and
         * reverseStep moves the end back when the end node is removed.
         */
        public abstract Node2<K,V> reverseStep(Node2<K,V> node);
        public abstract Node2<K,V> forwardStep(Node2<K,V> node);

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }
    }

    // Iterates from the first node to the last.
    public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node2<K, V> startNode, Node2<K, V> endNode) {
            super(startNode, endNode);
        }

        @Override
        public final Node2<K, V> reverseStep(Node2<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node2<K, V> forwardStep(Node2<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks through prev links, the opposite way to AscendingIterator. A removed end therefore
     * steps back through next.
     */
    public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node2<K, V> start, Node2<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node2<K, V> reverseStep(Node2<K, V> node) {
            return node.next;
        }

        @Override
        public final Node2<K, V> forwardStep(Node2<K, V> node) {
            return node.prev;
        }
    }

    /**
     * nextNode holds the node most recently returned. beforeFirst stays true until the first
     * next(), which starts from the current head.
     */
    public final class SafeIterator implements Iterator, RemoveListener<K, V> {
        public Node2<K, V> nextNode;
        public boolean beforeFirst = true;

        @Override
        public final boolean hasNext() {
            if (this.beforeFirst) {
                return LinkedEntryMap.this.head != null;
            } else {
                // After the first next(), another node exists only if the node last returned has a
                // successor.
                return this.nextNode != null && this.nextNode.next != null;
            }
        }

        @Override
        public final Object next() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.nextNode = LinkedEntryMap.this.head;
            } else {
                this.nextNode = this.nextNode != null ? nextNode.next : null;
            }
            return this.nextNode;
        }

        @Override
        public final void onNodeRemoved(@NonNull Node2<K, V> node) {
            if (node == this.nextNode) {
                // Stepping back to the previous node means the following next() returns the node
                // after the removed one. If the removed node was the head, prev is null,
                // beforeFirst turns true again, and iteration restarts from the new head.
                this.nextNode = this.nextNode.prev;
                this.beforeFirst = this.nextNode == null;
            }
        }
    }
}

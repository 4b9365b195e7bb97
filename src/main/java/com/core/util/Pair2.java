package com.core.util;

import androidx.annotation.NonNull;

/**
 * Container to ease passing around two objects as a single entity.
 */
public final class Pair2<F, S> {
    /**
     * The second element of this <code>Pair</code>
     */
    public final S second;

    @NonNull
    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    /**
     * Any Pair2 is compared element by element, whatever its type arguments. Null elements are
     * equal only to null.
     */
    @Override
    public final boolean equals(Object info) {
        if (!(info instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> p = (Pair2<?, ?>) info;
        return ObjectsCompat.equal(p.first, this.first) && ObjectsCompat.equal(p.second, this.second);
    }

    /**
     * The first element of this <code>Pair</code>
     */
    public final F first;

    /**
     * The element hashes are XORed, and a null element counts as 0. Swapped pairs collide, and
     * Pair2("a", "a") hashes to 0. Equal pairs always hash alike.
     */
    @Override
    public final int hashCode() {
        F f = this.first;
        int v = (f == null) ? 0 : f.hashCode();
        S s = this.second;
        return (s != null ? s.hashCode() : 0) ^ v;
    }

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}

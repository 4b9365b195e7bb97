package com.tag;

/** A tag of a list; None is the empty tag, which com.collections.CollectionUtils.filterValid drops. */
public abstract class Tag {
    public static final class None extends Tag {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}

// Stand-in for DanmakuFlameMaster's IDanmakus as the app names it (com.danmaku.DanmakuCollection), not the real
// library: a collection of danmaku items with its sort orders and its visiting consumer.
package com.danmaku;

import java.util.Comparator;

public interface DanmakuCollection {
    void clear();

    boolean add(DanmakuItem item);

    boolean isEmpty();

    int size();

    DanmakuItem last();

    void forEachSync(ItemConsumer<? super DanmakuItem, ?> consumer);

    DanmakuCollection rangeCopy(long startTime, long endTime);

    DanmakuCollection rangeView(long startTime, long endTime);

    /** Visits the items; accept answers 0 go on, 1 stop, 2 remove the item, 3 remove it and stop. */
    abstract class ItemConsumer<Progress, Result> {
        public void before() {
        }

        public abstract int accept(Progress item);

        public void after() {
        }

        public Result result() {
            return null;
        }
    }

    /** Orders items; two different items never compare equal, so a sorted set keeps both. */
    abstract class ItemComparator implements Comparator<DanmakuItem> {
        public boolean synced;

        public ItemComparator(boolean synced) {
            this.synced = synced;
        }

        protected int tieBreak(DanmakuItem a, DanmakuItem b) {
            if (a == b) return 0;
            // a range's start marker sorts before the items of its time, its end marker after them
            if (a instanceof RangeMarker) return "end".contentEquals(a.text) ? 1 : -1;
            if (b instanceof RangeMarker) return "end".contentEquals(b.text) ? -1 : 1;
            int r = Integer.compare(a.index, b.index);
            return r != 0 ? r : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        }
    }

    /** By time. */
    class TimeComparator extends ItemComparator {
        public TimeComparator(boolean synced) {
            super(synced);
        }

        @Override
        public int compare(DanmakuItem a, DanmakuItem b) {
            int r = Long.compare(a.getTime(), b.getTime());
            return r != 0 ? r : tieBreak(a, b);
        }
    }

    /** By top, top row first. */
    class YPosComparator extends ItemComparator {
        public YPosComparator(boolean synced) {
            super(synced);
        }

        @Override
        public int compare(DanmakuItem a, DanmakuItem b) {
            int r = Float.compare(a.top, b.top);
            return r != 0 ? r : tieBreak(a, b);
        }
    }

    /** By top, bottom row first. */
    class YPosDescComparator extends ItemComparator {
        public YPosDescComparator(boolean synced) {
            super(synced);
        }

        @Override
        public int compare(DanmakuItem a, DanmakuItem b) {
            int r = Float.compare(b.top, a.top);
            return r != 0 ? r : tieBreak(a, b);
        }
    }
}

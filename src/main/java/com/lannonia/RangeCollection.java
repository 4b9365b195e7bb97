/*
 * Danmaku container that keeps its items in a TreeSet ordered by a time or Y-position comparator,
 * or in a LinkedList when mode is 4. count tracks the size separately from the backing collection
 * and is updated only by add, removeItem, clear, forEachEntry and setItems. rangeView returns a
 * reused subView backed by a subSet of the sorted items, while rangeCopy returns a new list-backed
 * collection that holds a snapshot. Changes to items are guarded by the lock object, which each
 * subView shares with its parent.
 */
package com.lannonia;

import com.danmaku.DanmakuCollection;
import com.danmaku.DanmakuItem;
import com.danmaku.RangeMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 容器集合
 */
public final class RangeCollection implements DanmakuCollection {

    /**
     * Reused result of rangeView, which shares this collection's lock.
     */
    public RangeCollection subView;
    /**
     * Bounds of the last rangeView subSet; a new subSet is taken only when a requested range goes
     * outside them.
     */
    public RangeMarker startKey, endKey;
    /**
     * Separate bounds for rangeCopy, so taking a copy never moves the rangeView window.
     */
    public RangeMarker snapStart, snapEnd;
    public Collection<DanmakuItem> items;
    public boolean synced;
    public volatile AtomicInteger count = new AtomicInteger(0);

    /**
     * 0 means time order, 1 ascending Y, 2 descending Y and 4 an unsorted LinkedList; setItems
     * switches to 4 whenever it is given a List.
     */
    public int mode = 0;
    public Object lock = new Object();



    /**
     * Adopts the list directly, and since synced is false here, setItems keeps that list and
     * switches the mode to 4.
     */
    public RangeCollection(LinkedList list) {
        setItems(list);
    }

    public RangeCollection(int mode, boolean synced) {
        DanmakuCollection.ItemComparator comparator = null;
        if (mode == 0) {
            comparator = new DanmakuCollection.TimeComparator(synced);
        } else if (mode == 1) {
            comparator = new DanmakuCollection.YPosComparator(synced);
        } else if (mode == 2){
            comparator = new DanmakuCollection.YPosDescComparator(synced);
        }
        // Mode 4 uses a LinkedList in insertion order and leaves synced false.
        if (mode == 4) {
            items = new LinkedList<DanmakuItem>();
        } else {
            this.synced = synced;
            comparator.synced = synced;
            // A TreeSet rejects an item the comparator finds equal to one already present, so add
            // returns false for it.
            items = new TreeSet<DanmakuItem>(comparator);
        }
        this.mode = mode;
        this.count.set(0);
    }

    @Override
    public final void clear() {
        // Items are cleared under the lock; the subView and range keys are reset only if a subView
        // exists, so the next rangeView builds a fresh one.
        synchronized (lock) {
            if (items != null) {
                items.clear();
                count.set(0);
            }
        }
        if (subView != null) {
            subView = null;
            startKey = new RangeMarker("start");
            endKey = new RangeMarker("end");
        }
    }

    @Override
    public final boolean add(DanmakuItem item) {
        synchronized (lock) {
            if (items != null) {
                try {
                    // A rejected duplicate leaves count unchanged, and an exception thrown while
                    // adding is printed and reported as false.
                    boolean result = items.add(item);
                    if (!result) return false;
                    count.incrementAndGet();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public final boolean removeItem(DanmakuItem item) {
        if (item == null) return false;
        // The item is hidden before removal, even when it turns out not to be in this collection.
        if (item.isVisible()) item.setVisible(false);
        synchronized (lock) {
            // items must be non-null here, unlike in add and clear, which check it first.
            if (items.remove(item)) {
                count.decrementAndGet();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Reads the backing collection while size reads count, so the two can disagree if items is
        // changed by other means.
        return items == null || items.isEmpty();
    }

    @Override
    public final int size() {
        return count.get();
    }

    @Override
    public final DanmakuItem last() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        // The cast to use depends on mode matching the backing type: a list in mode 4 and a
        // SortedSet otherwise.
        if (mode == 4) {
            return ((LinkedList<DanmakuItem>) items).peekLast();
        } else {
            return ((SortedSet<DanmakuItem>) items).last();
        }
    }

    public final DanmakuItem first2() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        if (mode == 4) {
            return ((LinkedList<DanmakuItem>) items).peek();
        } else {
            return ((SortedSet<DanmakuItem>) items).first();
        }
    }

    @Override
    public final void forEachSync(DanmakuCollection.ItemConsumer<? super DanmakuItem, ?> consumer) {
        // Holds the lock for the whole walk, including the before and after calls.
        synchronized (lock) {
            forEachEntry(consumer);
        }
    }

    /**
     * Takes no lock itself; forEachSync is the variant that wraps it in the lock.
     */
    public final void forEachEntry(DanmakuCollection.ItemConsumer<? super DanmakuItem, ?> consumer) {
        consumer.before();
        for (Iterator<DanmakuItem> it = items.iterator(); it.hasNext();) {
            DanmakuItem item = it.next();
            // Null entries are skipped without calling accept.
            if (item == null) continue;
            // 1：停止遍历；2：删除当前项；3：删除当前项并停止遍历
            int action = consumer.accept(item);
            if (action == 1) break;
            else if (action == 2) {
                // Removal goes through the iterator so the loop stays valid, and count drops to
                // match; any other return value goes on to the next item.
                it.remove();
                count.decrementAndGet();
            } else if (action == 3) {
                it.remove();
                count.decrementAndGet();
                break;
            }
        }
        consumer.after();
    }

    @Override
    public final RangeCollection rangeCopy(long startTime, long endTime) {
        Collection<DanmakuItem> src = null;
        // Mode 4, a null collection or an empty one all make the method return null.
        if (mode != 4 && items != null && items.size() != 0) {
            if (subView == null) {
                subView = new RangeCollection(0, synced);
                subView.lock = lock;
            }
            if (snapStart == null) snapStart = new RangeMarker("start");
            if (snapEnd == null) snapEnd = new RangeMarker("end");
            synchronized (lock) {
                snapStart.setTime(startTime);
                snapEnd.setTime(endTime);
                // subSet includes snapStart and excludes snapEnd under the comparator, and it is
                // copied into a list while the lock is held, so later changes to items do not
                // reach the copy.
                src = new LinkedList<DanmakuItem>(((SortedSet<DanmakuItem>) items).subSet(snapStart, snapEnd));
            }
        }
        if (src == null || src.isEmpty()) return null;
        // The new collection receives a LinkedList, so its constructor puts it in mode 4.
        LinkedList<DanmakuItem> list = new LinkedList<DanmakuItem>(src);
        return new RangeCollection(list);
    }

    @Override
    public final RangeCollection rangeView(long startTime, long endTime) {
        if (items == null || items.size() == 0) return null;
        if (subView == null) {
            // In mode 4 the subView wraps the same backing list, so it holds the whole collection
            // rather than a range.
            if (mode == 4) { // 退化成同步容器
                subView = new RangeCollection(4, false);
                subView.lock = lock;
                synchronized (lock) {
                    subView.setItems(items);
                }
            } else {
                subView = new RangeCollection(0, synced);
                subView.lock = lock;
            }
        }
        if (mode == 4) return subView; // 退化情况返回所有的
        if (startKey == null) startKey = new RangeMarker("start");
        if (endKey == null) endKey = new RangeMarker("end");
        // A new subSet is taken only if the request starts before or ends after the cached range;
        // for example, with 1000 to 5000 cached, a request for 2000 to 4000 reuses it, while 500
        // to 4000 replaces it.
        if (subView == null
                || startTime - startKey.getTime() < 0
                || endTime > endKey.getTime()) {
            startKey.setTime(startTime);
            endKey.setTime(endTime);
            synchronized (lock) {
                // With synced true, subView.setItems copies into its own TreeSet; otherwise it
                // keeps the live subSet view.
                subView.setItems(((SortedSet<DanmakuItem>) items).subSet(startKey, endKey));
            }
        }
        return subView;
    }

    public final void setItems(Collection<DanmakuItem> items) {
        // Unsynced and list modes adopt the argument as it is; synced mode copies it into the
        // existing TreeSet under the lock and then points the parameter at that set, so count
        // below reads the set's size once duplicates are merged.
        if (!synced || mode == 4) {
            this.items = items;
        } else {
            synchronized (lock) {
                this.items.clear();
                this.items.addAll(items);
                items = this.items;
            }
        }
        // Any List argument switches the mode to 4, which changes how last and first2 read the
        // ends.
        if (items instanceof List) {
            mode = 4;
        }
        // count is reset from the resulting size, and a null collection counts as 0.
        count.set(items == null ? 0 : items.size());
    }

}

/*
 * Reports changes in a container's children to registered ContainerListener objects and to the
 * debug log. Each listener callback takes no arguments, so listeners learn only that a change
 * happened, not which child. The diffing methods replace and removeAll always call the log
 * methods, and also call the notify methods when their last flag is true. A removal fires remove()
 * before afterRemove(), and an addition fires beforeAdd() before afterAdd().
 */
package com.n9M;

import org.eclipse.jetty.util.LazyList;
import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.Log;

import java.lang.ref.WeakReference;
import java.util.EventListener;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContainerNotifier {
    public static final Logger logger = Log.getLogger(ContainerNotifier.class.getName());
    public final CopyOnWriteArrayList<ContainerListener> listeners = new CopyOnWriteArrayList<>();

    public interface ContainerListener extends EventListener {
        void afterAdd();

        void afterRemove();

        void beforeAdd();

        void remove();
    }

    /**
     * Logs the removal of child obj2 from parent obj under relation str, then fires remove() on
     * each listener in list order.
     */
    public final void logRemove(String str, Object obj, Object obj2) {
        if (logger.isDebugEnabled()) {
            logger.debug("Container " + obj + " - " + obj2 + " as " + str);
        }

        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            WeakReference<Object> weakReference = new WeakReference<>(obj);
            WeakReference<Object> weakReference2 = new WeakReference<>(obj2);
            for (int i = 0; i < LazyList.size(copyOnWriteArrayList); i++) {
                ((ContainerListener) (LazyList.get(copyOnWriteArrayList, i))).remove();
            }
        }
    }

    // Compares old and new children: vanished ones are reported as removed, new ones as added.
    public final void removeAll(Object obj, Object[] objArr, Object[] objArr2, String str, boolean z) {
        Object[] objArr3;
        boolean z2;
        // A null new array means no additions; every non-null old entry is then reported as
        // removed.
        if (objArr2 == null) {
            objArr3 = null;
        } else {
            objArr3 = new Object[objArr2.length];
            // The old array objArr is changed in place: each old entry equal to a new one is set
            // to null, so only vanished children remain for the removal pass. Example: old [A, B]
            // and new [B, C] leave old as [A, null] and objArr3 as [null, C], so A is reported
            // removed and C added.
            for (int length = objArr2.length; length-- > 0; ) {
                if (objArr == null) {
                    z2 = true;
                } else {
                    z2 = true;
                    // Every old entry equal to this one is cleared, so duplicates in the old array
                    // count as one matching child; a null new entry never matches and is never
                    // added.
                    for (int length2 = objArr.length; length2-- > 0; ) {
                        if (objArr2[length] != null && objArr2[length].equals(objArr[length2])) {
                            objArr[length2] = null;
                            z2 = false;
                        }
                    }
                }
                if (z2) {
                    objArr3[length] = objArr2[length];
                }
            }
        }
        // Removals are reported before additions, walking the old array from its end.
        if (objArr != null) {
            for (int length3 = objArr.length; length3-- > 0; ) {
                if (objArr[length3] != null) {
                    logRemove(str, obj, objArr[length3]);
                    if (z) {
                        notifyRemoved(objArr[length3]);
                    }
                }
            }
        }
        if (objArr3 != null) {
            for (int i2 = 0; i2 < objArr3.length; i2++) {
                if (objArr3[i2] != null) {
                    if (z) {
                        notifyAdded(objArr3[i2]);
                    }
                    logAdd(str, obj, objArr3[i2]);
                }
            }
        }
    }

    /**
     * Logs the addition of child obj2 to parent obj under relation str, then fires afterAdd() on
     * each listener in list order.
     */
    public final void logAdd(String str, Object obj, Object obj2) {
        if (logger.isDebugEnabled()) {
            logger.debug("Container " + obj + " + " + obj2 + " as " + str);
        }

        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            WeakReference<Object> weakReference = new WeakReference<>(obj);
            WeakReference<Object> weakReference2 = new WeakReference<>(obj2);
            for (int i = 0; i < LazyList.size(copyOnWriteArrayList); i++) {
                ((ContainerListener) (LazyList.get(copyOnWriteArrayList, i))).afterAdd();
            }
        }
    }

    public final void replace(Object obj, Object obj2, Object obj3, String str, boolean z) {
        // Old and new values that are equal by equals produce no events; a null old value skips
        // the removal and a null new value skips the addition.
        if (obj2 != null && !obj2.equals(obj3)) {
            logRemove(str, obj, obj2);
            if (z) {
                notifyRemoved(obj2);
            }
        }
        if (obj3 != null && !obj3.equals(obj2)) {
            if (z) {
                notifyAdded(obj3);
            }
            logAdd(str, obj, obj3);
        }
    }

    /**
     * Fires afterRemove() on each listener in list order; the diffing methods call it only when
     * their flag is true.
     */
    public final void notifyRemoved(Object obj) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            for (int i = 0; i < LazyList.size(copyOnWriteArrayList); i++) {
                ((ContainerListener) (LazyList.get(copyOnWriteArrayList, i))).afterRemove();
            }
        }
    }

    public final void notifyAdded(Object obj) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList != null) {
            for (int i = 0; i < LazyList.size(copyOnWriteArrayList); i++) {
                ((ContainerListener) (LazyList.get(copyOnWriteArrayList, i))).beforeAdd();
            }
        }
    }
}

/*
 * Container lifecycle that owns an ordered list of components, each wrapped in a ManagedEntry with
 * an enabled flag. Starting it starts enabled child lifecycles in insertion order, while stopping
 * and destroying walk the list in reverse, newest first. The started flag, set once every child
 * has been started, lets add start a late component right away; remove only unregisters.
 */
package com.n9M;

import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleManager extends AbstractLifecycle implements Destroyable {
    public static final Logger logger2 = Log.getLogger(LifecycleManager.class.getName());
    /**
     * ManagedEntry objects in insertion order; the copy-on-write list lets the loops below iterate
     * while entries are added or removed.
     */
    public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();
    public boolean started = false;

    /**
     * Returns every component that is an instance of cls, in insertion order; an empty list when
     * none match.
     */
    public final ArrayList getInstances(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                ManagedEntry managedEntry = (ManagedEntry) it.next();
                if (cls.isInstance(managedEntry.component)) {
                    arrayList.add(managedEntry.component);
                }
            } else {
                return arrayList;
            }
        }
    }

    @Override
    public void doStop() throws InterruptedException {
        // Cleared before any child stops, so a component added during the stop is not started by
        // add.
        this.started = false;
        // Reversed on a copy so the shared entry order stays as it is for the next start.
        ArrayList arrayList = new ArrayList(this.entries);
        Collections.reverse(arrayList);
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            ManagedEntry managedEntry = (ManagedEntry) it.next();
            // Only enabled children that are still running are stopped; an exception from one
            // child ends the loop, so children earlier in the list are not stopped.
            if (managedEntry.enabled && (managedEntry.component instanceof Lifecycle) && ((Lifecycle) managedEntry.component).isRunning()) {
                ((Lifecycle) managedEntry.component).stop();
            }
        }
    }

    @Override
    public void doStart() {
        Iterator it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Set only after the loop ends without an exception, so a failing child leaves it
                // false while children already started keep running.
                this.started = true;
                return;
            }
            ManagedEntry managedEntry = (ManagedEntry) it.next();
            if (managedEntry.enabled && (managedEntry.component instanceof Lifecycle) && !((Lifecycle) managedEntry.component).isRunning()) {
                ((Lifecycle) managedEntry.component).start();
            }
        }
    }

    /**
     * First match in insertion order, or null when none matches.
     */
    public final <T> T getComponent(Class<T> cls) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ManagedEntry managedEntry = (ManagedEntry) it.next();
            if (cls.isInstance(managedEntry.component)) {
                return (T) managedEntry.component;
            }
        }
        return null;
    }

    // Registers a component once; a managed lifecycle is started at once when this container already runs.
    public final boolean add(Object component, boolean enabled) {
        boolean contains = false;
        for (Object entry : this.entries) {
            // Identity, not equals: two equal but distinct objects can both be registered.
            if (((ManagedEntry) entry).component == component) {
                contains = true;
                break;
            }
        }
        if (contains) {
            return false;
        }
        ManagedEntry managedEntry = new ManagedEntry(component);
        managedEntry.enabled = enabled;
        this.entries.add(managedEntry);
        if ((component instanceof Lifecycle) && enabled && this.started) {
            try {
                ((Lifecycle) component).start();
            } catch (Exception e) {
                // Wrapped so a failing start surfaces as an unchecked exception; the entry stays
                // registered.
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    @Override
    public void destroy() {
        // Destroys enabled Destroyable children newest first, then clears every entry, disabled
        // ones too; nothing is stopped here.
        ArrayList arrayList = new ArrayList(this.entries);
        Collections.reverse(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ManagedEntry managedEntry = (ManagedEntry) it.next();
            if (managedEntry.component instanceof Destroyable && managedEntry.enabled) {
                ((Destroyable) managedEntry.component).destroy();
            }
        }
        this.entries.clear();
    }

    /**
     * Removes the first entry holding this exact object and returns true; the component is neither
     * stopped nor destroyed.
     */
    public boolean remove(Object component) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.entries;
        Iterator it = copyOnWriteArrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            ManagedEntry managedEntry = (ManagedEntry) it.next();
            if (managedEntry.component == component) {
                copyOnWriteArrayList.remove(managedEntry);
                return true;
            }
        }
    }

    public boolean addLifecycle(AbstractLifecycle bean) {
        // A bean that is already started is registered disabled, so this manager will not start,
        // stop or destroy it; otherwise it is enabled.
        return add(bean, !bean.isStarted());
    }

    public final class ManagedEntry {
        public final Object component;
        public volatile boolean enabled = true;

        public ManagedEntry(Object obj) {
            this.component = obj;
        }

        @Override
        public final String toString() {
            return "{" + this.component + "," + this.enabled + "}";
        }
    }

}

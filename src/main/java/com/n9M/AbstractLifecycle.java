/*
 * Base lifecycle that runs the subclass hooks doStart and doStop inside start and stop, both
 * synchronized on lock, so start and stop calls on one object do not overlap. Each transition
 * writes the volatile state field and then notifies every registered LifecycleListener. If a hook
 * or a listener throws during start or stop, the state becomes failed, onFailed fires and the
 * exception is rethrown. The state checks, transitions and setters are final, so subclasses
 * customise only the hooks.
 */
package com.n9M;

import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractLifecycle implements Lifecycle {
    public static final Logger logger = Log.getLogger(AbstractLifecycle.class.getName());

    // -1 failed, 0 stopped, 1 starting, 2 started, 3 stopping
    public volatile int state = 0;
    public final Object lock = new Object();
    /**
     * Copy-on-write list, so each notification loop walks a snapshot; a listener added during a
     * callback is seen only from the next transition on.
     */
    public final CopyOnWriteArrayList<Lifecycle.LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void doStart() {
    }

    public void doStop() throws InterruptedException {
    }

    @Override
    public final boolean isStarted() {
        return this.state == 2;
    }

    @Override
    public final boolean isStarting() {
        return this.state == 1;
    }

    public final boolean isStopping() {
        return this.state == 3;
    }

    public final boolean isStopped() {
        return this.state == 0;
    }

    @Override
    public final boolean isRunning() {
        // The volatile field is read once so both comparisons test the same value even if another
        // thread changes it between them.
        int i = this.state;
        return i == 2 || i == 1;
    }

    @Override
    public final void start() {
        synchronized (this.lock) {
            try {
                // Starting or started means no-op; from stopped, stopping or failed the full
                // sequence runs. A nested start() from doStart on the same thread re-enters the
                // lock, sees state 1 and returns at once.
                if (this.state != 2 && this.state != 1) {
                    setStarting();
                    doStart();
                    setStarted();
                }
            } catch (Error e) {
                setFailed(e);
                throw e;
            } catch (Exception e2) {
                setFailed(e2);
                throw e2;
            }
        }
    }

    @Override
    public final void stop() throws InterruptedException {
        synchronized (this.lock) {
            try {
                // Mirror of start: only a started, starting or failed object runs the stop
                // sequence, so calling stop twice runs doStop once.
                if (this.state != 3 && this.state != 0) {
                    setStopping();
                    doStop();
                    setStopped();
                }
            } catch (InterruptedException e) {
                setFailed(e);
                throw e;
            } catch (Error e2) {
                setFailed(e2);
                throw e2;
            } catch (Exception e3) {
                setFailed(e3);
                throw e3;
            }
        }
    }

    public final void setStarting() {
        logger.debug("starting {}", this);
        this.state = 1;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStarting();
        }
    }

    public final void setStarted() {
        this.state = 2;
        logger.debug("STARTED {}", this);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStarted();
        }
    }

    public final void setStopping() {
        logger.debug("stopping {}", this);
        this.state = 3;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStopping();
        }
    }

    public final void setStopped() {
        this.state = 0;
        logger.debug("{} {}", "STOPPED", this);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStopped();
        }
    }

    public final void setFailed(Throwable th) {
        this.state = -1;
        logger.warn("FAILED " + this + ": " + th, th);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onFailed();
        }
    }
}

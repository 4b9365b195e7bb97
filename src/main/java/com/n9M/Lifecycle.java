/*
 * Start and stop contract with state queries; LifecycleListener gets a no-argument callback for
 * each transition AbstractLifecycle makes, failure included.
 */
package com.n9M;

import java.util.EventListener;

public interface Lifecycle {
    boolean isRunning();

    boolean isStarted();

    boolean isStarting();

    void start();

    void stop() throws InterruptedException;

    public interface LifecycleListener extends EventListener {
        void onFailed();

        void onStarted();

        void onStarting();

        void onStopped();

        void onStopping();
    }
}

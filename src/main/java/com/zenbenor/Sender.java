/*
 * Runnable that sends outgoing messages and can be stopped.
 */
package com.zenbenor;

import com.message.OutgoingMessage;

public interface Sender<C> extends Runnable {
    void send(OutgoingMessage packet);

    void stop();
}

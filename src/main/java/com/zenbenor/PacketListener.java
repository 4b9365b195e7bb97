/*
 * Runnable listener that exposes its port, receives by address and router, and can be stopped.
 */
package com.zenbenor;

import com.routing.Router;

import java.net.InetAddress;

public interface PacketListener<C> extends Runnable {
    int getPort();

    void onReceive(InetAddress address, Router router);

    void stop();
}

/*
 * Turns a request message into a response message and can be stopped.
 */
package com.zenbenor;

import com.message.RequestMessage;
import com.message.ResponseMessage;

public interface PacketHandler<C extends Configuration> {
    void stop();

    ResponseMessage handle(RequestMessage packet);
}

/*
 * Response to a subscription request. The status-code constructor builds a bare response with no
 * extra headers. The LocalSubscription constructor builds an OK response with SERVER, SID and
 * TIMEOUT headers taken from that subscription.
 */
package com.renvatec;

import com.headers.MessageHeader;
import com.headers.ServerNameHeader;
import com.headers.SidHeader;
import com.headers.TimeoutSecondsHeader;
import com.message.ResponseMessage;
import com.message.ResponseStatus;
import com.subscription.LocalSubscription;

/**
 * 订阅响应包
 *
 */
public final class ServerResponse extends ResponseMessage {

    public ServerResponse(ResponseStatus.Code operation) {
        super(operation);
    }

    public ServerResponse(LocalSubscription subscription) {
        super(new ResponseStatus(ResponseStatus.Code.OK));

        headers.put(MessageHeader.Type.SERVER, new ServerNameHeader());
        headers.put(MessageHeader.Type.SID, new SidHeader(subscription.getSubscriptionId()));
        int durationSeconds;
        // The duration is read under the subscription's monitor so that it matches other code that
        // synchronizes on that object.
        synchronized (subscription) {
            durationSeconds = subscription.durationSeconds;
        }
        headers.put(MessageHeader.Type.TIMEOUT, new TimeoutSecondsHeader(durationSeconds));
    }
}

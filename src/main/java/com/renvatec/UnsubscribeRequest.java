/*
 * Builds an UNSUBSCRIBE request to the subscription's event URL, identified only by its SID
 * header.
 */
package com.renvatec;

import com.headers.MessageHeader;
import com.headers.SidHeader;
import com.message.RequestLine;
import com.message.RequestMessage;
import com.subscription.RemoteSubscription;

/**
 * 取消订阅请求
 *
 */
public final class UnsubscribeRequest extends RequestMessage {

    public UnsubscribeRequest(RemoteSubscription subscription) {
        super(RequestLine.Method.UNSUBSCRIBE, subscription.getEventUrl());

        headers.put(MessageHeader.Type.SID, new SidHeader(subscription.getSubscriptionId()));
    }
}

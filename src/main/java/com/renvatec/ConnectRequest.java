/*
 * Builds a SUBSCRIBE request to the event URL of an existing remote subscription. It carries the
 * subscription's SID and a TIMEOUT header holding its current duration in seconds.
 */
package com.renvatec;

import com.headers.MessageHeader;
import com.headers.SidHeader;
import com.headers.TimeoutSecondsHeader;
import com.message.RequestLine;
import com.message.RequestMessage;
import com.subscription.RemoteSubscription;

/**
 * 带 SID 的订阅请求
 *
 */
public final class ConnectRequest extends RequestMessage {
    public ConnectRequest(RemoteSubscription subscription) {
        super(RequestLine.Method.SUBSCRIBE, subscription.getEventUrl());

        headers.put(MessageHeader.Type.SID, new SidHeader(subscription.getSubscriptionId()));

        int durationSeconds;
        // The duration is read while holding the subscription's monitor, so the read cannot
        // interleave with other code that synchronizes on the same object.
        synchronized (subscription) {
            durationSeconds = subscription.durationSeconds;
        }
        headers.put(MessageHeader.Type.TIMEOUT, new TimeoutSecondsHeader(durationSeconds));
    }
}

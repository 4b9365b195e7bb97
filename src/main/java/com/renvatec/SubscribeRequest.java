/*
 * Builds a first SUBSCRIBE request to the adapter's event URL. It carries a CALLBACK header
 * listing the local URLs, an NT header, and a TIMEOUT header with the adapter's duration in
 * seconds.
 */
package com.renvatec;

import com.evdelix.control.SubscriptionCallbackAdapter;
import com.headers.CallbackUrlsHeader;
import com.headers.EventTypeHeader;
import com.headers.MessageHeader;
import com.headers.TimeoutSecondsHeader;
import com.message.RequestLine;
import com.message.RequestMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅请求
 *
 */
public final class SubscribeRequest extends RequestMessage {

    public SubscribeRequest(final SubscriptionCallbackAdapter subscriptionCallback, ArrayList localURLs) {
        super(RequestLine.Method.SUBSCRIBE, subscriptionCallback.getEventUrl());

        CallbackUrlsHeader callbackHeader = new CallbackUrlsHeader();
        ((List) callbackHeader.value).addAll(localURLs);
        headers.put(MessageHeader.Type.CALLBACK, callbackHeader);

        headers.put(MessageHeader.Type.NT, new EventTypeHeader());

        int durationSeconds;
        // The duration is read while holding the adapter's monitor, the same lock that other
        // synchronized users of the adapter take.
        synchronized (subscriptionCallback) {
            durationSeconds = subscriptionCallback.durationSeconds;
        }
        headers.put(MessageHeader.Type.TIMEOUT, new TimeoutSecondsHeader(durationSeconds));
    }
}

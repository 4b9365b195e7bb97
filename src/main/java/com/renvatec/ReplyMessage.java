/*
 * Copies a received request and exposes its SID and CALLBACK URL list. Each accessor returns null
 * when its header is absent.
 */
package com.renvatec;

import com.headers.CallbackUrlsHeader;
import com.headers.MessageHeader;
import com.headers.SidHeader;
import com.message.RequestMessage;

import java.net.URL;
import java.util.List;

/**
 * 带 CALLBACK 与 SID 头的请求消息
 *
 */
public final class ReplyMessage extends RequestMessage {

    public ReplyMessage(RequestMessage source) {
        super(source);
    }

    public final String getSid() {
        SidHeader sid = (SidHeader) headers.find(MessageHeader.Type.SID, SidHeader.class);
        return sid != null ? (String) sid.value : null;
    }

    public final List<URL> getCallbackUrls() {
        CallbackUrlsHeader callback = (CallbackUrlsHeader) headers.find(MessageHeader.Type.CALLBACK, CallbackUrlsHeader.class);

        // Returns the list object held by the header itself, so changes made to the returned list
        // are seen through the header as well.
        return callback != null ? (List<URL>) callback.value : null;
    }
}

/*
 * Response message copied from an existing ResponseMessage, adding nothing to it.
 */
package com.renvatec;

import com.message.ResponseMessage;

/**
 * 响应消息包装类
 *
 */
public final class WrappedMessage extends ResponseMessage {

    public WrappedMessage(ResponseMessage source) {
        super(source);
    }
}

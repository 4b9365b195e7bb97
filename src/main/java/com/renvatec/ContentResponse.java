/*
 * Response messages that always carry a CONTENT_TYPE header holding a default MediaTypeHeader. The
 * no-argument form uses status OK; the other form uses the status it is given.
 */
package com.renvatec;

import com.headers.MediaTypeHeader;
import com.headers.MessageHeader;
import com.message.ResponseMessage;
import com.message.ResponseStatus;

/**
 *  带 CONTENT_TYPE 头的响应
 *
 */
public final class ContentResponse extends ResponseMessage {
    public ContentResponse() {
        super(new ResponseStatus(ResponseStatus.Code.OK));

        headers.put( MessageHeader.Type.CONTENT_TYPE, new MediaTypeHeader());
    }

    public ContentResponse(ResponseStatus status) {
        super(status);

        headers.put(MessageHeader.Type.CONTENT_TYPE, new MediaTypeHeader());
    }
}

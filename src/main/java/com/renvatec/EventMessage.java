/*
 * Wraps a received request message together with the DeviceService it belongs to. It reads event
 * headers on demand: the SID, the SEQ sequence number, and NT and NTS for the property-change
 * test. Each accessor returns null when its header is absent, so none of them throws on a message
 * without that header.
 */
package com.renvatec;

import com.headers.EventTypeHeader;
import com.headers.MessageHeader;
import com.headers.NtsHeader;
import com.headers.SequenceHeader;
import com.headers.SidHeader;
import com.message.RequestMessage;
import com.service.DeviceService;
import com.types.NotifySubtype;
import com.types.SequenceNumber;

import java.util.ArrayList;

/**
 * 事件信息
 *
 */
public final class EventMessage extends RequestMessage {
    public final DeviceService callback;
    /**
     * Starts empty; this class itself never adds to it.
     */
    public final ArrayList items = new ArrayList();

    public EventMessage(RequestMessage source, DeviceService callback) {
        super(source);

        this.callback = callback;
    }

    public final String getSid() {
        SidHeader sid = (SidHeader) headers.find(MessageHeader.Type.SID, SidHeader.class);

        return sid != null ? (String) sid.value : null;
    }

    public final SequenceNumber getSequence() {
        SequenceHeader seq = (SequenceHeader) headers.find(MessageHeader.Type.SEQ, SequenceHeader.class);

        return seq != null ? (SequenceNumber) seq.value : null;
    }

    public final boolean isPropChange() {
        EventTypeHeader nt = (EventTypeHeader) headers.find(MessageHeader.Type.NT, EventTypeHeader.class);
        NtsHeader nts = (NtsHeader) headers.find(MessageHeader.Type.NTS, NtsHeader.class);

        // True only when an NT header with a non-null value is present and NTS equals PROPCHANGE.
        // The NT value itself is not compared with anything.
        return nt != null && nt.value != null && nts != null && ((NotifySubtype) nts.value).equals(NotifySubtype.PROPCHANGE);
    }

    @Override
    public final String toString() {
        SequenceNumber seq = getSequence();
        // A missing SEQ header prints as the text "null" instead of failing.
        return super.toString()+" SEQUENCE: "+(seq != null ? String.valueOf(seq.numberValue()) : "null");
    }
}

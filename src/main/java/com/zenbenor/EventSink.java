package com.zenbenor;

import com.notify.SessionEvent;
import com.notify.SessionMessage;
import com.session.CloseSession;
import com.session.ConnectSession;
import com.session.ErrorSession;
import com.session.SendSession;

/**
 * Receives session lifecycle notifications, one method each for connect, send, close and error.
 * Each method takes its session type with an event or a message.
 */
public interface EventSink {
    void onConnect(ConnectSession session, SessionEvent event);

    void onSend(SendSession session, SessionMessage message);

    void onClose(CloseSession session, SessionMessage message);

    void onError(ErrorSession session, SessionEvent event);
}

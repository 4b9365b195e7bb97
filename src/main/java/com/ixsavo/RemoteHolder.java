/*
 * Keeps one header set, given at construction, as read-only settings.
 */
package com.ixsavo;

import com.message.MessageHeaders;

public class RemoteHolder {
    public final MessageHeaders settings;

    public RemoteHolder(MessageHeaders options) {
        this.settings = options;
    }
}

/*
 * Declares a client session's accessors for its channel, options, headers and transport.
 */
package com.client;

import com.headers.Headers;
import com.options.SessionOptions;
import com.transport.Transport;

public interface ClientSession {

    ClientChannel getChannel();

    SessionOptions getOptions();
    Headers getHeaders();
    Transport getTransport();
}

// Stand-in for Cling's StreamRequestMessage (org.fourthline.cling:cling-core, not served), under the name the app's
// Cling copy uses (com.message): a received UPnP request with its headers and the connection it came in on. Only the
// members the app reads.
package com.message;

public class RequestMessage {
    public MessageHeaders senderId = new MessageHeaders();
    public Connection connection;
}

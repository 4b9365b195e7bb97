// Stand-in for Cling's Connection (org.fourthline.cling:cling-core, not served), under the name the app's Cling copy
// uses (com.message): the connection a UPnP message came in on. The app only casts it to the servlet connection.
package com.message;

public interface Connection {
}

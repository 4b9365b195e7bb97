// Stand-in for Cling's UpnpHeaders (org.fourthline.cling:cling-core, not served), under the name the app's Cling copy
// uses (com.message): the headers of a UPnP message, names case-insensitive, each with its values.
package com.message;

import java.util.List;
import java.util.TreeMap;

public class MessageHeaders extends TreeMap<String, List<String>> {
    public MessageHeaders() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}

// Stand-in for Cling's DIDL item (DIDLObject/Item) as the app's content types extend it, not the real library:
// an id, a title, its UPnP class, its resources and properties.
package com.content;

import com.didl.DidlProperty;
import com.didl.DidlRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ContentItem {
    public final String id;
    public final String title;
    public final String upnpClass;
    public final List<DidlRes> resources;
    public final List<DidlProperty> properties = new ArrayList<>();

    protected ContentItem(String upnpClass, String id, String title, DidlRes[] resources) {
        this.upnpClass = upnpClass;
        this.id = id;
        this.title = title;
        this.resources = Arrays.asList(resources);
    }

    public ContentItem addProperty(DidlProperty property) {
        properties.add(property);
        return this;
    }
}

// Stand-in for Cling's DIDL content type of a photo as the app names it (com.content), not the real library.
package com.content;

import com.didl.DidlRes;

public class PhotoObject extends ContentItem {
    public PhotoObject(String id, String title, DidlRes[] resources) {
        super("object.item.imageItem.photo", id, title, resources);
    }
}

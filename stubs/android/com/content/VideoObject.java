// Stand-in for Cling's DIDL content type of a video as the app names it (com.content), not the real library.
package com.content;

import com.didl.DidlRes;

public class VideoObject extends ContentItem {
    public VideoObject(String id, String title, DidlRes[] resources) {
        super("object.item.videoItem", id, title, resources);
    }
}

// Stand-in for Cling's DIDL content type of a piece of audio as the app names it (com.content), not the real library.
package com.content;

import com.didl.DidlRes;

public class AudioObject extends ContentItem {
    public AudioObject(String id, String title, DidlRes[] resources) {
        super("object.item.audioItem", id, title, resources);
    }
}

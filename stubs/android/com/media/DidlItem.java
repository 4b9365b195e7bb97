// Stand-in for DLNA-Cast's cast item types (ICast, ICastVideo, ICastAudio, ICastImage; JitPack only) as the app
// names them (com.media.DidlItem), not the real library: what is cast, its id, URI and name, and per kind its
// size, bitrate and length.
package com.media;

public interface DidlItem {
    String getId();

    String getUri();

    String getName();

    interface VideoItem extends DidlItem {
        long getDurationMillSeconds();

        long getSize();

        long getBitrate();
    }

    interface AudioItem extends DidlItem {
        long getDurationMillSeconds();

        long getSize();
    }

    interface ImageItem extends DidlItem {
        long getSize();
    }
}

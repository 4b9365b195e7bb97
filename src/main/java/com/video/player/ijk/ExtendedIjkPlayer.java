/*
 * Subclasses the IjkPlayer wrapper and passes options straight to its underlying mMediaPlayer.
 * There is one setter per option category, each with overloads for string and long values.
 */
package com.video.player.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.ijk.IjkPlayer;

// Option categories: 1 format, 2 codec, 3 sws, 4 player
public final class ExtendedIjkPlayer extends IjkPlayer {
    public ExtendedIjkPlayer(Context context) {
        super(context);
    }

    /**
     * Each setter only forwards its key and value, and each method fixes its own category number.
     */
    public final void setCodecOption(String s, String s1) {
        mMediaPlayer.setOption(2, s, s1);
    }

    public final void setFormatOption(String s, long l) {
        mMediaPlayer.setOption(1, s, l);
    }

    public final void setPlayerOption(String s, String s1) {
        mMediaPlayer.setOption(4, s, s1);
    }

    public final void setSwsOption(String s, String s1) {
        mMediaPlayer.setOption(3, s, s1);
    }

    /**
     * Both sws overloads use category 3 and differ only in the value type.
     */
    public final void setSwsOption(String s, long l) {
        mMediaPlayer.setOption(3, s, l);
    }

    public final void setPlayerOption(String s, long l) {
        mMediaPlayer.setOption(4, s, l);

    }

    public final void setFormatOption(String s, String s1) {
        mMediaPlayer.setOption(1, s, s1);
    }

    public final void setCodecOption(String s, long l) {
        mMediaPlayer.setOption(2, s, l);
    }
}

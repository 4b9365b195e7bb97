/*
 * Seeks a MediaPlayer using mode 3, which is MediaPlayer.SEEK_CLOSEST.
 */
package com.player;

import android.media.MediaPlayer;

public final class PlayerSeeker {
public static void seek(MediaPlayer player, long position) {
    player.seekTo(position, 3);
}
}

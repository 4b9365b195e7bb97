package com.exo

import android.content.Context
import com.google.android.exoplayer2.PlaybackException

/**
 * DKPlayer's ExoPlayer-backed player that keeps the message of the last playback error, so the
 * video view can report which player failed and why.
 */
class ExoMediaPlayer(context: Context) : xyz.doikki.videoplayer.exo.ExoMediaPlayer(context) {

    var errorMessage: String = ""
        private set

    override fun onPlayerError(error: PlaybackException) {
        errorMessage = "${error.errorCodeName}|${error.message ?: ""}"
        super.onPlayerError(error)
    }
}

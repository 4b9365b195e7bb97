package com.settings

import xyz.doikki.videoplayer.player.VideoView

/** The clip player's settings, applied before each clip's URL is set. */
object VideoSettingsHelper {
    fun applySettings(videoView: VideoView) {
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        videoView.setLooping(false)
    }
}

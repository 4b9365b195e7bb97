package com.exo

import android.content.Context
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * Makes a new ExoMediaPlayer for each video view.
 */
class ExoPlayerFactory : PlayerFactory<ExoMediaPlayer>() {
    override fun createPlayer(context: Context): ExoMediaPlayer = ExoMediaPlayer(context)
}

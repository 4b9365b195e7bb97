package com.player

/** The offline player's engine: ExoPlayer's factory (com.exo), which plays the downloaded files, HLS playlists included. */
typealias VodPlayerFactory = com.exo.ExoPlayerFactory

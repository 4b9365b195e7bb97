package com.api

/** The video module's API (com.video.api) under the name the article comment rows import. */
typealias VideoApi = com.video.api.VideoApi

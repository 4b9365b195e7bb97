package com.api

/** The video module's API (com.video.api) under the name the thread comment row imports. */
typealias VideoService = com.video.api.VideoApi

package com.solrenix.film.video.ui.live

import coil.request.ImageRequest

// The ad row's image request (LiveCinemaAdView) in the form it writes it: Coil's ImageRequest.Builder
// set through properties. Nothing reads them back.

/** The image to load. */
internal var ImageRequest.Builder.data: Any?
    get() = null
    set(value) {
        data(value)
    }

/** The image's path: the disk cache key, so addresses of one path share an entry. */
internal var ImageRequest.Builder.imagePath: String?
    get() = null
    set(value) {
        diskCacheKey(value)
    }

/** Told of the load's start, success, error and cancel. */
internal var ImageRequest.Builder.listener: ImageRequest.Listener?
    get() = null
    set(value) {
        listener(value)
    }

/** A request parameter (Coil's setParameter). */
internal fun ImageRequest.Builder.parameter(key: String, value: Any?): ImageRequest.Builder = setParameter(key, value)

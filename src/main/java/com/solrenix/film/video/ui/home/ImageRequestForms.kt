package com.solrenix.film.video.ui.home

import coil.request.ImageRequest

/** A request parameter under the name the home feed's ad rows call (Coil's setParameter). */
internal fun ImageRequest.Builder.parameter(key: String, value: Any?): ImageRequest.Builder = setParameter(key, value)

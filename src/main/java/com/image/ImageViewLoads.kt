package com.image

import android.widget.ImageView
import coil.imageLoader
import coil.load as coilLoad
import coil.request.ImageRequest

/** Loads [data] into this view through the app's shared Coil loader (the name the accelerate screen imports). */
fun ImageView.load(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) =
    coilLoad(data, context.imageLoader, builder)

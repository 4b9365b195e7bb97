package com.image

import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale

/** The share page's names for loading an image through the app's loader: as it is, and cropped to fill the view. */
fun ImageView.loadImage(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) = load(data, builder)

fun ImageView.loadCropImage(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) = load(data) {
    scale(Scale.FILL)
    builder()
}

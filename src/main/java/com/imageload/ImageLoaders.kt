package com.imageload

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared Coil image loader (the name the home feed's ad rows import). */
val Context.imageLoader: ImageLoader get() = Coil.imageLoader(this)

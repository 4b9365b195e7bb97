package com.solrenix.film.video.ui.thread

import com.c.data.StaticImage

// The thread clip list (ThreadVideoAdapter): the cover's names as it reads them.

fun StaticImage.getImageGroup(): String = imageGroup

fun StaticImage.getImagePath(): String = imagePath

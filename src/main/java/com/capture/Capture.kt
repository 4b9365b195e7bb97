package com.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** The view as it is drawn now, at its laid-out size (a view that has no size yet throws). */
fun View.captureBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

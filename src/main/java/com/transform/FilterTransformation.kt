package com.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.rentarex.ImageRequestData

/** Darkens an image under a half-transparent black layer (the share page's blurred background, so its text stays readable). */
class FilterTransformation : Transformation {
    override val cacheKey: String = FilterTransformation::class.java.name

    override fun transform(input: Bitmap, imageRequestData: ImageRequestData): Bitmap {
        val output = input.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(output).drawColor(Color.argb(0x66, 0, 0, 0))
        return output
    }
}

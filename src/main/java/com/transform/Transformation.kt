package com.transform

import android.graphics.Bitmap
import coil.size.Size
import com.rentarex.ImageRequestData

/**
 * The app's image transformation (BlurTransformation, FilterTransformation): a Coil transformation
 * whose work is a plain call with the request's data.
 */
interface Transformation : coil.transform.Transformation {
    fun transform(input: Bitmap, imageRequestData: ImageRequestData): Bitmap?

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = transform(input, ImageRequestData(size)) ?: input
}

package com.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** A QR code of the text, black on white, drawn by ZXing (the share page's install link); null for no text (a visitor has no link). */
object QRCodeUtils {
    @JvmStatic
    @JvmOverloads
    fun createBitmap(text: String, size: Int = 400): Bitmap? {
        if (text.isEmpty()) return null
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}

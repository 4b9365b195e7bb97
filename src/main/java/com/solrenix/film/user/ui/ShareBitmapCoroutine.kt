/*
 * Builds a share image off the main thread: it decodes the rounded logo and creates a 200 dp QR
 * code for shareUrl with that logo on the IO dispatcher. After withContext returns to the caller's
 * context, it sets the image on the activity's shareImage. invoke is a suspend extension on
 * CoroutineScope, so it must be called from a coroutine.
 */
package com.solrenix.film.user.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.net.util.DimensionUtils
import com.qrcode.QrCodeUtils
import com.solrenix.film.user.R
import com.app.tips.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareBitmapCoroutine(private val activity: TgActivity, private val shareUrl: String?) {
    suspend operator fun CoroutineScope.invoke() {

        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            val logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.mainm_logo_radius)
            QrCodeUtils.createQrCode(
                shareUrl,
                DimensionUtils.dpToPx(activity.resources, 200).toInt(),
                logo
            )
        }
        // A null result from QrCodeUtils shows a share-failure toast instead.
        if (bitmap != null) {
            activity.binding.shareImage.setImageBitmap(bitmap)
        } else {
            ToastUtils.showToast(activity, R.string.common_toast_share_fail)
        }
    }
}

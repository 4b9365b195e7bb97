/*
 * Generates the share QR bitmap on Dispatchers.Default, then resumes in the caller's context. It
 * shows the bitmap in the share image view, or a share-failed toast when the result is null.
 */
package com.solrenix.film.video.ui.detail

import android.graphics.Bitmap
import com.solrenix.film.video.R
import com.app.tips.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareImageLoader(activity: VodShareActivity, shareUrl: String) {
  var bitmap: Bitmap? = null
  bitmap = withContext(Dispatchers.Default) {
    shareBitmapProducer(activity, shareUrl)
  }
  if (bitmap != null) {
    activity.binding.shareImage.setImageBitmap(bitmap)
  } else {
    ToastUtils.showContextResToast(activity, R.string.common_toast_share_fail)
  }
}

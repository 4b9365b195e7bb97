/*
 * Builds the share QR code bitmap for the URL at 55 dp converted to pixels. It passes the
 * generator the rounded logo decoded from mipmap resources.
 */
package com.solrenix.film.video.ui.detail

import android.graphics.BitmapFactory
import com.qrcode.QrCodeGenerator
import com.solrenix.film.video.R
import com.util.dpToPx

suspend fun shareBitmapProducer(activity: VodShareActivity, shareUrl: String) =
    QrCodeGenerator.generate(
        shareUrl,
        dpToPx(activity.resources, 55).toInt(),
        BitmapFactory.decodeResource(activity.resources, R.mipmap.mainm_logo_radius)
    )

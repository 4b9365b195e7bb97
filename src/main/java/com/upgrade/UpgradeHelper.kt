package com.upgrade

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.c.data.AppDownload
import com.router.Navigator
import com.router.RouteCallback

/** Fetches a newer version: its download url opened through the app's router (a web page or the browser). */
class UpgradeHelper private constructor(private val context: Context) {
    fun download(download: AppDownload) {
        val uri = Uri.parse(download.url)
        Navigator.open(context, uri, Bundle(), null, RouteCallback(uri))
    }

    companion object {
        fun of(context: Context) = UpgradeHelper(context)
    }
}

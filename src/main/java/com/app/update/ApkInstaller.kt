package com.app.update

import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system installer (through the app's FileProvider). */
object ApkInstaller {
    fun install(context: Context, file: File, exit: Boolean) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
        // 是否退出: the app closes so the installer can replace it
        if (exit) Process.killProcess(Process.myPid())
    }
}

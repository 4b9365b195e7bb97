@file:JvmName("ContextUtils")

package com.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity a context belongs to, if any (FileUris.findActivity; the short-video comment row's error handler calls it from Java). */
fun findActivity(context: Context): AppCompatActivity? = FileUris.findActivity(context)

package com.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity a context belongs to, if any (FileUris.findActivity as an extension; the group list's form). */
fun Context.findActivity(): AppCompatActivity? = FileUris.findActivity(this)

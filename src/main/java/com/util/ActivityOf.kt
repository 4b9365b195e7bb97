package com.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity this context belongs to (the thread reply row's name). */
fun Context.asAppCompatActivity(): AppCompatActivity? = FileUris.findActivity(this)

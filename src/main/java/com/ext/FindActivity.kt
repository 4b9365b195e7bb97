package com.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity a view's context stands for, unwrapping context wrappers; null outside one. */
fun Context.findActivity(): AppCompatActivity? = FileUris.findActivity(this)

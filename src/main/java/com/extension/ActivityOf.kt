package com.extension

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity this context belongs to (through its ContextWrappers), or null. */
fun Context.asAppCompatActivity(): AppCompatActivity? = FileUris.findActivity(this)

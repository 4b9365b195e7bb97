package com.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bratania.FileUris

/** The activity a view's context belongs to (the film review row's call form). */
fun Context.asAppCompatActivity(): AppCompatActivity? = FileUris.findActivity(this)

package com.jalnenor

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.viewBinding as contentViewBinding

/** The binding of the activity's content view, built on first read (com.viewbinding's form, the film review detail's import). */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = contentViewBinding<T>()

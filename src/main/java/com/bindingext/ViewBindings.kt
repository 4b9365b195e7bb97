package com.bindingext

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.viewBinding as contentBinding

/** The binding of the activity's content view (com.viewbinding's viewBinding), under the app centre's package. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = contentBinding()

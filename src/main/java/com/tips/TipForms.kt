/*
 * Each call passes straight through, with the context, to ToastUtils or TipActionsKt.
 */
package com.tips

import android.content.Context
import androidx.annotation.StringRes
import com.app.tips.TipActionsKt
import com.app.tips.ToastUtils
import com.c.data.TipAction

// Kotlin call forms: context.showContextResToast(R.string.x), showTip(context, action)

fun Context.showContextResToast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)

/**
 * The context is the first argument here, not the receiver.
 */
fun showTip(context: Context, tip: TipAction) = TipActionsKt.showTip(context, tip)

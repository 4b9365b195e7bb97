/*
 * Receiver forms on Context that hand the context straight to ToastUtils' resource toast and to
 * TipActionsKt.showTip.
 */
package com.app.tips

import android.content.Context
import androidx.annotation.StringRes
import com.c.data.TipAction

// Kotlin call forms: context.showContextResToast(R.string.x), context.showTip(action)

fun Context.showContextResToast(@StringRes resId: Int) = ToastUtils.showContextResToast(this, resId)

fun Context.showTip(tip: TipAction) = TipActionsKt.showTip(this, tip)

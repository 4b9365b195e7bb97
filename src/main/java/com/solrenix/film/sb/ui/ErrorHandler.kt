package com.solrenix.film.sb.ui

import android.app.Activity
import com.app.http.HttpErrorHandler
import com.app.tips.ToastUtils
import com.dalneza.CacheLimitInterceptor

/** Failure callback of the module's screens: counts the failure and toasts the error's message, as ErrorToast does. */
class ErrorHandler(private val activity: Activity) : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        CacheLimitInterceptor.logicCount++
        HttpErrorHandler.getErrorMessage(th)?.let { ToastUtils.showToast(activity, it) }
    }
}

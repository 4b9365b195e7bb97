package com.app.http

/** The message a failed call shows (HttpErrorHandler.getErrorMessage), in the plain call form. */
fun getErrorMessage(throwable: Throwable): String? = HttpErrorHandler.getErrorMessage(throwable)

/** The same (the name the settings screen uses). */
fun requestErrorTip(throwable: Throwable): String? = HttpErrorHandler.getErrorMessage(throwable)

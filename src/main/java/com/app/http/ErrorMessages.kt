package com.app.http

/** The message a failed call shows (HttpErrorHandler.getErrorMessage), in the plain call form. */
fun getErrorMessage(throwable: Throwable): String? = HttpErrorHandler.getErrorMessage(throwable)

package com.app.http

/** The common error toast (HttpErrorHandler.showError) under the name com.selvaza.HttpErrorHandler's reference calls. */
object HttpErrors {
    @JvmStatic
    fun handleHttpError(throwable: Throwable) = HttpErrorHandler.showError(throwable)
}

package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.app.http.HttpErrorHandler
import com.app.http.showProgressDialog
import com.c.ui.state.StatePresenter
import com.http.HttpCall
import com.dorrolia.ListStateBinding
import com.dorrolia.RecyclerStateBinding

// The message centre's handlers and views under the names its screens use.

typealias MarkReadResultHandler = MsgResultHandler
typealias MarkReadErrorHandler = MsgErrorCallback
typealias ReadResultHandler = MsgInteractiveResultHandler

val ListStateBinding.lytState get() = stateLayout
val RecyclerStateBinding.lytState get() = stateLayout

val StatePresenter.StateActions.errorState get() = errorState()

var StatePresenter.ErrorState.onRetry: (() -> Unit)?
    get() = retryListener
    set(value) { retryListener = value }

/** A waiting dialog that closes when the call ends, called on HttpErrorHandler with the call first. */
fun HttpErrorHandler.handleHttpCall(call: HttpCall<*>, activity: FragmentActivity, msg: String) =
    call.showProgressDialog(activity, msg)

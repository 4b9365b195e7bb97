package com.solrenix.film.sb.ui

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.stateView
import com.ui.binding.ListLayoutBinding

// The names the log screens read: the list binding's views, the state layout's view and image.
val ListLayoutBinding.btnClear get() = clearButton
val ListLayoutBinding.lytState get() = stateLayout

/** The layout's state view (one SimpleStateView per layout). */
fun <T : View> StateLayout.contentView(): T = stateView()

/** The state view's image (set only). */
var SimpleStateView.image: Int
    get() = 0
    set(value) = setImage(value)

/** The empty and error states' view builders under the trade log's names. */
var com.c.ui.state.StatePresenter.emptyViewFactory: ((StateLayout) -> Unit)?
    get() = emptyRenderer
    set(value) { emptyRenderer = value }
var com.c.ui.state.StatePresenter.errorViewFactory: ((StateLayout) -> Unit)?
    get() = errorRenderer
    set(value) { errorRenderer = value }

fun SimpleStateView.hideAction() = hideRetryButton()
fun SimpleStateView.setAction(textRes: Int, backgroundRes: Int, listener: View.OnClickListener?) = showButton(textRes, backgroundRes, listener)

/** The status bar set up as the module's screens do. */
fun com.solrenix.film.sb.lib.base.BaseActivity.setupWindow() = setupStatusBar()

fun com.brilaria.SecurityCodeDialog.showDialog(link: String) = showForLink(link)

fun com.c.data.XuSimpleResult<*>.isSuccess() = isSuccess

val com.ui.binding.ActivityStateListBinding.lytState get() = stateLayout

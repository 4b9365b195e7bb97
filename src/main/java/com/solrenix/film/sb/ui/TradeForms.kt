package com.solrenix.film.sb.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler

/** Opens [link] through the app's router (the name the withdraw screen calls it by). */
fun Activity.onLoadingTextChanged(link: String, bundle: Bundle) = DeepLinkHandler.handleDeepLink(this, Uri.parse(link), bundle)

/** The text after the main text (set only; the withdraw screen's form of setSuffixText). */
var com.c.ui.tv.CamelTextView.suffixText: CharSequence?
    get() = null
    set(value) = setSuffixText(value)

// The withdrawal detail's names: the state controller's steps, the binding's views, a labelled value.
fun com.c.ui.state.StatePresenter.StateActions.present() = showLoading()
fun com.c.ui.state.StatePresenter.StateActions.processSuccess() = showContent()
fun com.c.ui.state.StatePresenter.StateActions.processError() = showError()

val com.ui.binding.CashAccountBinding.moneyText get() = txtMoney
val com.ui.binding.CashAccountBinding.numberText get() = txtNumber
val com.ui.binding.CashAccountBinding.cashValueText get() = txtCashVal
val com.ui.binding.CashAccountBinding.feeValueText get() = txtFeeVal
val com.ui.binding.CashAccountBinding.feeDescText get() = txtFeeDesc
val com.ui.binding.CashAccountBinding.usernameText get() = txtWay
val com.ui.binding.CashAccountBinding.accountText get() = txtAccount
val com.ui.binding.CashAccountBinding.recordList get() = list
val com.ui.binding.CashAccountBinding.testImage get() = imgTest

/** The value after a row's label. */
fun com.c.ui.tv.CamelTextView.setValue(value: CharSequence?) = setSuffixText(value)

/** A click on the order number copies it. */
class OrderIdClickAction(private val activity: Activity, private val order: com.solrenix.film.sb.data.TradeOrder) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("orderId", order.id))
    }
}

/** The state view's full height, in the companion's form the withdrawal detail calls. */
fun com.c.ui.state.SimpleStateView.Companion.matchParentHeight(view: com.c.ui.state.SimpleStateView) = view.matchParentHeight()

/** The game page's bar flags (0: the bar's icons kept light). */
fun com.systembar.SystemBar.setFlags(flags: Int) = setLight(flags != 0)

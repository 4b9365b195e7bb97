package com.solrenix.film.sb.ui

import android.view.View
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.ui.binding.RecordListBinding

// The names the payout-account screens use: the list binding's state layout, the state layout's
// view, the empty and error builders.
val RecordListBinding.lytState get() = stateLayout

fun StateLayout.obtainStateView(factory: () -> View): View = obtainView(factory)

var StatePresenter.onEmpty: ((StateLayout) -> Unit)?
    get() = emptyRenderer
    set(value) { emptyRenderer = value }
var StatePresenter.onError: ((StateLayout) -> Unit)?
    get() = errorRenderer
    set(value) { errorRenderer = value }

// The payout-account pages' bindings under the names the pages read.
val com.ui.binding.AddCardBinding.btnClear get() = clearButton
val com.ui.binding.AddCardBinding.btnConfirm get() = confirmButton
val com.ui.binding.AddCardBinding.txtTip get() = tipText
val com.ui.binding.CardNumberBinding.btnClear get() = clearButton
val com.ui.binding.CardNumberBinding.btnConfirm get() = confirmButton
val com.ui.binding.CardNumberBinding.txtTip get() = tipText
val com.ui.binding.BankCardFormBinding.bankNameInput get() = edBankName
val com.ui.binding.BankCardFormBinding.cardNameInput get() = edCardName
val com.ui.binding.BankCardFormBinding.cardNumInput get() = edCardNum
val com.ui.binding.BankCardInfoBinding.txtTip get() = tipText

/** The bank card page's arguments (the detail screen's name for setArgs). */
fun TradeBankFragment.submitRequest(op: String, type: String, tradeAccountId: String) = setArgs(op, type, tradeAccountId)

/** The uploaded image's id and address (the Alipay page reads them off the answer). */
val com.c.data.XuSimpleNullResult<com.solrenix.film.sb.data.ItemAccountImg>.id get() = data?.id ?: ""
val com.c.data.XuSimpleNullResult<com.solrenix.film.sb.data.ItemAccountImg>.imgUrl get() = data?.imgUrl ?: ""

/** The WeChat page's add-image click: the picker (TradeWxImagePickClick). */
@Suppress("FunctionName")
fun AddImageClick(fragment: TradeWxFragment): (android.view.View) -> Unit = { TradeWxImagePickClick(fragment).invoke(it) }

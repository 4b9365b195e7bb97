/*
 * Lets the user add a USDT/TRX address or edit an existing one. setupViews picks the mode from op,
 * and in edit mode onUserVisible loads the account by tradeAccountId so bindAccount can fill the
 * form. Confirm runs three checks in turn: a security code must be set, an edit needs an editable
 * loaded account, and the address must not be blank. It then opens the security-code dialog, whose
 * callback submits the address as either an add or an update.
 */
package com.solrenix.film.sb.ui

import androidx.core.view.isVisible
import com.game.account.GameAccount
import com.quatabex.StringBundleProperty
import com.ui.binding.CardNumberBinding
import com.click.onClick
import com.quanerel.LINK
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.app.tips.ToastUtils
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.viewbinding.viewBinding

/**
 * 添加或修改USDT/TRX地址
 */
class TradeUsdtFragment : BaseTradeFragment(R.layout.fragment_trade_usdt) {
    /**
     * An op of "add" selects add mode and any other value selects edit mode; type defaults to "4"
     * and goes to both the add and the update call.
     */
    var op by StringBundleProperty("add")
    var type by StringBundleProperty("4")
    var tradeAccountId by StringBundleProperty("")

    override fun onUserVisible(isFirst: Boolean) {
        if (!addMode) {
            // In edit mode with a blank id nothing loads, so tradeAccount stays null and confirm
            // shows the error toast.
            if (!tradeAccountId.isBlank()) {
                loadAccount(tradeAccountId)
            }
        }
    }

    private val binding by viewBinding<CardNumberBinding>()
    private var addMode = false
    private var tradeAccount: TradeAccount? = null

    override fun bindAccount(data: TradeAccount) {
        tradeAccount = data
        binding.btnConfirm.isEnabled = data.canEdit
        binding.cardNumInput.setText(data.cardNum)
        binding.txtTip.isVisible = !data.editWarningText.isBlank()
        binding.txtTip.text = data.editWarningText
    }

    private fun getAddressText(): String {
        // Removes every space, not only the ends, so " T9a b " becomes "T9ab".
        return binding.cardNumInput.text.toString().trim().replace(" ", "")
    }

    override fun setupViews() {
        binding.btnClear.onClick {
            binding.cardNumInput.setText("")
        }

        // addMode is false until this line runs.
        addMode = op == "add"

        binding.btnConfirm.onClick {
            if (!GameAccount.isSecurityCodeSet()) {
                securityWarningDialog.show()
            } else {
                if (!addMode) {
                    val account = tradeAccount
                    if (account == null || !account.canEdit) {
                        ToastUtils.showFragmentToast(this, "账号信息异常或者不能修改！")
                        return@onClick
                    }
                }

                if (getAddressText().isBlank()) {
                    ToastUtils.showFragmentToast(this, "USDT/TRX地址不能为空")
                } else {
                    verifyCodeDialog.showWithLink("")
                }
            }
        }
    }

    private val securityWarningDialog by lazy {
        ConfirmDialog(requireActivity(), "为保障您的资产安全，请先设置安全码后操作") {
            LINK("sb/security_phone")
        }
    }

    private val verifyCodeDialog by lazy {
        SecurityCodeDialog(requireActivity()) { otp, smsCode ->
            if (addMode) {
                // The address is read again when the code is confirmed, not when confirm was
                // pressed.
                addAccount(otp, type, getAddressText(), "", "", "")
            } else {
                updateAccount(tradeAccountId, otp, type, getAddressText(), "", "", "")
            }
        }
    }
}

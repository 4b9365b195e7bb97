/*
 * Collects bank card details to add a new trade account or edit an existing one. setArgs stores
 * op, type and tradeAccountId as arguments, and initViews sets add mode when op is "add". In edit
 * mode, becoming visible reloads the account by id, and bindAccount fills the form. Confirm checks
 * for a security code, validates the three fields and opens a code dialog, whose callback onCode
 * submits an add or an edit.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.game.account.GameAccount
import com.args.ArgumentDelegate
import com.ui.binding.BankCardFormBinding
import com.quanerel.DeepLinkHandler
import com.ext.onClick
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.tips.RouteCallbacks
import com.tips.showFragmentToast
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.viewbinding.ViewBindingFactory

/**
 * 银行卡
 */
class TradeBankFragment : BaseTradeFragment(R.layout.fragment_trade_bank) {

    /**
     * Set only by bindAccount; outside add mode, confirm proceeds only if this is non-null with
     * canEdit true.
     */
    private var tradeAccount: TradeAccount? = null
    /**
     * Stays false until initViews runs, so any earlier call treats the form as edit mode.
     */
    private var addMode: Boolean = false
    /**
     * Lazy, and requireView throws if there is no view yet, so first use must come after the view
     * exists.
     */
    private val binding: BankCardFormBinding by lazy {
        ViewBindingFactory.bind(BankCardFormBinding::class.java, requireView())
    }

    /**
     * On confirm it opens the security-phone route with an empty bundle and no extra target.
     */
    private val securityDialog by lazy {
        ConfirmDialog(requireActivity(),
            "为保障您的资产安全，请先设置安全码后操作"
        ) {
            val bundle = Bundle()
            val activity = requireActivity()
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(
                activity,
                uri,
                bundle,
                null,
                RouteCallbacks.create("parse(uri)", uri)
            )
        }
    }

    /**
     * Hands the submitted code to onCode.
     */
    private val verifyDialog by lazy {
        SecurityCodeDialog(requireActivity(), ::onCode)
    }

    // Values read from the fragment arguments, with their defaults
    private val op: String by ArgumentDelegate("add")
    private val type: String by ArgumentDelegate("3")
    private val tradeAccountId: String by ArgumentDelegate("")

    /**
     * The visible flag is ignored, so showing and hiding both reload; an empty id, the default,
     * loads nothing.
     */
    override fun onVisibleChanged(visible: Boolean) {
        if (addMode == false) {
            if (tradeAccountId.isNotBlank()) {
                loadAccount(tradeAccountId)
            }
        }
    }

    override fun bindAccount(data: TradeAccount) {
        tradeAccount = data
        binding.apply {
            // A non-editable account disables confirm.
            btnConfirm.isEnabled = data.canEdit
            bankNameInput.setText(data.bankName)
            cardNameInput.setText(data.cardName)
            cardNumInput.setText(data.cardNum)

            // The tip shows only for a non-blank warning.
            txtTip.isVisible = data.editWarningText.isNotBlank()
            txtTip.text = data.editWarningText
        }
    }

    private fun getRealName(): String {
        return binding.cardNameInput.text.toString().trim().replace(" ", "")
    }

    private fun getBankName(): String {
        return binding.bankNameInput.text.toString().trim().replace(" ", "")
    }

    fun setArgs(op: String, type: String, tradeAccountId: String) {
        // Replaces any existing arguments with these three keys.
        arguments = bundleOf("op" to op, "type" to type, "tradeAccountId" to tradeAccountId)
    }

    /**
     * All spaces are stripped, not only the ends; for example " 6222 0200 " becomes "62220200".
     */
    private fun getCardNum(): String {
        return binding.cardNumInput.text.toString().trim().replace(" ", "")
    }

    override fun initViews() {
        binding.apply {
            btnClear.onClick {
                bankNameInput.setText("")
                cardNameInput.setText("")
                cardNumInput.setText("")
            }
        }
        // Only the exact string "add" selects add mode; any other op means edit.
        addMode = op == "add"

        binding.apply {
            btnConfirm.onClick {
                // This check runs first, so without a security code the user never reaches field
                // validation.
                if (GameAccount.isSecurityCodeSet().not()) {
                    securityDialog.show()
                } else if (addMode == true || (tradeAccount != null && tradeAccount?.canEdit == true)) {

                    // Checks run in order, and the first blank field stops with its own toast.
                    if (getBankName().isBlank()) {
                        showFragmentToast("提现银行名称不能为空")
                        return@onClick
                    }
                    if (getRealName().isBlank()) {
                        showFragmentToast("真实姓名不能为空")
                        return@onClick
                    }
                    if (getCardNum().isBlank()) {
                        showFragmentToast("银行帐号不能为空")
                        return@onClick
                    }
                    verifyDialog.showWithLink("")
                } else {
                    showFragmentToast("账号信息异常或者不能修改！")
                }
            }
        }
    }

    /**
     * Fields are reread here at submission time, and edit also sends tradeAccountId.
     */
    private fun onCode(code: String, linkVerifyCode: String) {
        if (addMode) {
            addAccount(
                code,
                type,
                getCardNum(),
                getRealName(),
                getBankName(),
            )
        } else {
            editAccount(
                tradeAccountId,
                code,
                type,
                getCardNum(),
                getRealName(),
                getBankName(),
            )
        }
    }
}

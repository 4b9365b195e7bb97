package com.solrenix.film.sb.ui

import android.net.Uri
import androidx.annotation.LayoutRes
import com.api.TradeService
import com.app.http.showProgressDialog
import com.app.httpcall.collectInFragment
import com.app.tips.ToastUtils
import com.c.data.XuSimpleNullResult
import com.c.ui.arch.LineItemFragment
import com.dalneza.ApiServiceFactory
import com.solrenix.film.sb.data.TradeAccount
import com.velmetia.EventBus
import retrofit2.Call
import java.io.File

/**
 * Base of the payout-account pages TradeWayDetailActivity shows (Alipay, bank card, USDT, WeChat):
 * the edited account is loaded from trade/accountDetail, an account is created or edited through
 * TradeService with the security code (then "event_add_account"/"event_edit_account" is posted,
 * which the withdraw and account list screens reload on, and the page closes), and a picked image
 * is copied into a file for upload. Each page overrides the hooks under its own names.
 */
abstract class BaseTradeFragment(@LayoutRes layoutId: Int) : LineItemFragment(layoutId) {
    /** Set when the page is destroyed. */
    var isDestroyed = false

    override fun setupView() {
        initView()
        initViews()
    }

    open fun initView() {}
    open fun initViews() {}

    /** The first resume: the pages load the edited account here. */
    override fun loadData(isRefresh: Boolean) {
        onVisibleChanged(isRefresh)
        onUserVisible(isRefresh)
    }

    open fun onVisibleChanged(visible: Boolean) {}
    open fun onUserVisible(isFirst: Boolean) {}

    open fun onAccountLoaded(data: TradeAccount) = bindAccount(data)
    open fun bindAccount(data: TradeAccount) {}

    fun loadAccount(tradeAccountId: String) {
        ApiServiceFactory.createService(TradeService::class.java).getAccount(tradeAccountId)
            .collectInFragment(this) { result ->
                if (result.isSuccess) onAccountLoaded(result.data)
                else ToastUtils.showFragmentToast(this, result.message)
            }.onError { ToastUtils.showFragmentToast(this, it.message ?: "") }
    }

    /** The same as loadAccount (the WeChat page's name). */
    fun showSecurityDialog(tradeAccountId: String) = loadAccount(tradeAccountId)

    fun addAccount(
        securityCode: String, accountType: String, cardNum: String, cardName: String = "",
        bankName: String = "", phone: String = "", imgIdList: List<String> = emptyList(),
    ) = save(
        ApiServiceFactory.createService(TradeService::class.java)
            .createAccount(securityCode, accountType, cardNum, cardName, bankName, phone, imgIdList),
        "event_add_account"
    )

    fun createAccount(
        securityCode: String, accountType: String, cardNum: String, cardName: String,
        bankName: String, phone: String, imgIdList: List<String>,
    ) = addAccount(securityCode, accountType, cardNum, cardName, bankName, phone, imgIdList)

    /** The WeChat page's form: its account is the card number, its WeChat phone the phone. */
    fun submitCreateAccount(
        securityCode: String, type: String, account: String, name: String,
        mobile: String, weChat: String, images: List<String>,
    ) = addAccount(securityCode, type, account, name, mobile, weChat, images)

    fun editAccount(
        id: String, securityCode: String, accountType: String, cardNum: String, cardName: String = "",
        bankName: String = "", phone: String = "", imgIdList: List<String> = emptyList(),
    ) = save(
        ApiServiceFactory.createService(TradeService::class.java)
            .editAccount(id, securityCode, accountType, cardNum, cardName, bankName, phone, imgIdList),
        "event_edit_account"
    )

    fun updateAccount(
        id: String, securityCode: String, accountType: String, cardNum: String, cardName: String,
        bankName: String, phone: String,
    ) = editAccount(id, securityCode, accountType, cardNum, cardName, bankName, phone)

    fun submitEditAccount(
        uuid: String, securityCode: String, type: String, account: String, name: String,
        mobile: String, weChat: String, images: List<String>,
    ) = editAccount(uuid, securityCode, type, account, name, mobile, weChat, images)

    private fun save(call: Call<XuSimpleNullResult<TradeAccount>>, event: String) {
        call.collectInFragment(this) { result ->
            if (result.isSuccess) {
                EventBus.post(event)
                requireActivity().finish()
            } else {
                ToastUtils.showFragmentToast(this, result.message)
            }
        }.onError {
            ToastUtils.showFragmentToast(this, it.message ?: "")
        }.showProgressDialog(requireActivity(), "处理中...")
    }

    /** A copy of the picked image in the cache folder (null when it can't be read). */
    fun uriToFile(uri: Uri): File? {
        val context = context ?: return null
        return try {
            val file = File(context.cacheDir, "trade_account_${System.currentTimeMillis()}")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file
        } catch (e: Exception) {
            null
        }
    }

    /** The activity a loading dialog shows over. */
    fun loadingDialog() = requireActivity()

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }
}

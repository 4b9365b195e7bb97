/*
 * Binds a phone number to the account together with a calling-code zone chosen from a dropdown.
 * The dropdown starts with the single entry "+86", and setFullScreen replaces it with the server's
 * list. That fetch resets a shared failure counter on CdnRetryInterceptor when a response arrives
 * and increments it on error, then offers a dialog that retries the fetch. sendCode and confirm
 * validate the phone and code, and then send the current selectedZone along with them. The picker
 * listener, a list refresh and sendCode can each overwrite selectedZone.
 */
package com.solrenix.film.user.ui

import android.widget.ArrayAdapter
import com.ixsavo.api.UserApi
import com.app.httpcall.handle
import com.dorrolia.PhoneVerifyBinding2
import com.click.clicks
import com.app.http.HttpErrorHandler
import com.c.ui.arch.XuArchActivity
import com.debug.DebugLog
import com.jalrodor.CdnRetryInterceptor
import com.log.Logger2
import com.velvarix.ServiceLocator
import com.solrenix.film.user.R
import com.tips.showContextResToast
import com.tips.showToast
import com.validation.InputValidator
import com.viewbinding.ViewBindingFactory
import com.callatra.sections.ItemSelectListener
import com.widget.getTrimmedText

class BindPhoneActivity :
    XuArchActivity(R.layout.activity_bind_phone) {

    val binding: PhoneVerifyBinding2 by lazy {
        ViewBindingFactory.bind(this, "contentView()", PhoneVerifyBinding2::class.java) as PhoneVerifyBinding2
    }
    /**
     * The calling code sent with both requests; it starts as the first list entry and is replaced
     * by a refresh, the picker or the field text.
     */
    private var selectedZone = "+86"
    /**
     * The adapter reads this list directly, so changing it and then calling notifyDataSetChanged
     * updates the dropdown in place.
     */
    private val zoneList = arrayListOf("+86")
    private val zoneAdapter by lazy { ArrayAdapter(this, R.layout.item_select_zone, zoneList) }

    /**
     * Index of the entry chosen after setup and after every successful refresh of the list.
     */
    companion object { const val DEFAULT_INDEX = 0 }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnConfirm.clicks { confirm() }
        binding.btnSend.clicks { sendCode() }
        binding.btnCancel.clicks {
            binding.phoneInput.setText("")
            binding.codeInput.setText("")
        }
        binding.zoneInput.apply {
            setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
            // The field text is not kept in saved state; it is filled from selectedZone just
            // below.
            setFreezesText(false)
            setAdapter(zoneAdapter)
            selectedZone = zoneAdapter.getItem(DEFAULT_INDEX).toString()
            // Passing false skips filtering, so setting the text does not open the dropdown.
            setText(selectedZone, false)
            setOnItemClickListener(ItemSelectListener(this@BindPhoneActivity))
        }
    }

    /** The chosen zone and the zone list's adapter under the names the zone picker's listener reads. */
    var selectedItem: String
        get() = selectedZone
        set(value) { selectedZone = value }

    fun getDropdownAdapter(): ArrayAdapter<String> = zoneAdapter

    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * The fullScreen argument is ignored; every call fetches the calling-code list again. The
     * retry dialog calls this method again, so each retry is a fresh request.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        ServiceLocator.getService(UserApi::class.java).getPhoneCountryCodes()
            .handle { result ->
                // Any delivered response resets the failure counter
                DebugLog.appendAndLog(StringBuilder("xxx "), CdnRetryInterceptor.logicFailCount)
                CdnRetryInterceptor.logicFailCount = 0
                // A failed or empty result leaves the current list as it is, for example the
                // single "+86" default.
                if (result.isSuccess && result.data.isNotEmpty()) {
                    zoneList.clear()
                    zoneList.addAll(result.data)
                    zoneAdapter.notifyDataSetChanged()
                    // A refresh resets the selection to the first entry and discards an earlier
                    // pick.
                    selectedZone = zoneAdapter.getItem(DEFAULT_INDEX).toString()
                    binding.zoneInput.setText(selectedZone, false)
                }
            }
            .onError { throwable ->
                HttpErrorHandler.getErrorMessage(throwable)?.let { showToast(it) }
                DebugLog.appendAndLog(StringBuilder("xxx "), CdnRetryInterceptor.logicFailCount)
                // Each error adds one to the counter that the interceptor shares, until the next
                // delivered response sets it back to 0.
                CdnRetryInterceptor.logicFailCount++
                showLineDialog { setFullScreen(true) }
            }
    }

    private fun sendCode() {
        // The trimmed field text takes priority over the picker, so a typed value such as " +1 "
        // is sent as "+1".
        selectedZone = binding.zoneInput.text.toString().trim()
        Logger2.log("zone = $selectedZone")
        val phone = binding.phoneInput.getTrimmedText()
        if (phone.isEmpty() || !InputValidator.isValidPhone(phone)) {
            showContextResToast(R.string.user_toast_phone_error)
            return
        }
        this.setSendButtonEnabled(false)
        ServiceLocator.getService(UserApi::class.java).sendPhoneCode("bind", phone, selectedZone)
            .handle(BindPhoneSendCodeHandler(this))
            .onError(BindPhoneErrorHandler(this))
    }

    private fun confirm() {
        val phone = binding.phoneInput.getTrimmedText()
        if (phone.isEmpty() || !InputValidator.isValidPhone(phone)) {
            showContextResToast(R.string.user_toast_phone_error)
            return
        }
        val code = binding.codeInput.getTrimmedText()
        if (code.isEmpty()) {
            showContextResToast(R.string.user_toast_code_error)
            return
        }
        binding.btnConfirm.isEnabled = false
        // Uses selectedZone as last set by sendCode, the picker or a refresh; the field is not
        // read again here.
        val request = ServiceLocator.getService(UserApi::class.java).bindPhone(code, phone, selectedZone)
            .handle(BindPhoneResultHandler(this))
        request.onError(BindPhoneErrorCallback(this))
        request.onComplete(BindPhoneButtonEnabler(this))
    }
}

/*
 * Lets the user log in with a country zone, a phone number and a one-time code.
 * onVisibilityChanged loads the zone list from UserApi into the adapter behind the zone dropdown
 * and selects the first entry; on failure it shows a dialog whose confirm action runs the load
 * again. The chosen zone lives in selectedItem, reached through zoneCode, and is set by the
 * initial value, by list loads, by dropdown clicks and by the confirm handler. Send and confirm
 * work like the email flow: each validates input, turns its button off, and turns it back on from
 * the request callbacks.
 */
package com.solrenix.film.user.ui

import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.app.httpcall.collectInGlobalScope
import com.dorrolia.PhoneVerifyBinding
import com.app.http.HttpErrorHandler
import com.c.ui.arch.LineItemFragment
import com.jalrodor.CdnRetryInterceptor
import com.clicks.setClickListener
import com.debug.DebugPrinter
import com.lannolin.EditTextEnabler
import com.log.Logger2
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.tips.showFragmentToast
import com.tips.showResToast
import com.validation.InputValidator
import com.viewbinding.ViewBindingFactory
import com.widget.getTrimmedText

class LoginPhoneFragment : LineItemFragment(R.layout.fragment_login_phone) {

    companion object {
        const val defaultIndex = 0
    }

    val binding by lazy { ViewBindingFactory.create(PhoneVerifyBinding::class.java, requireView()) }
    /** The chosen zone, under the name com.callatra.sections.SpinnerItemListener writes (zoneCode reads it). */
    @JvmField var selectedItem = "+86"
    /**
     * A private alias, so reads and writes through either name change the same string.
     */
    private var zoneCode
        get() = selectedItem
        set(value) { selectedItem = value }
    /**
     * The list starts with one entry, so getItem(defaultIndex) in setupViews has an item before
     * any server list arrives.
     */
    private val zoneList = arrayListOf("+86")
    private val zoneAdapter by lazy{ ArrayAdapter(requireContext(), R.layout.item_select_zone, zoneList)  }
    fun getDropdownAdapter() = zoneAdapter
    /**
     * The visible flag is ignored, and every call starts a new fetch.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        ServiceLocator.getService(UserApi::class.java).getPhoneCountryCodes()
            .collectInGlobalScope { result ->
                DebugPrinter.appendAndPrint(StringBuilder("xxx "), CdnRetryInterceptor.logicFailCount)
                // The counter is cleared on success and raised on each failure, so two failed
                // loads followed by a successful retry move it 1, 2, then 0.
                CdnRetryInterceptor.logicFailCount = 0
                // The non-empty check keeps getItem(defaultIndex) in range; an empty or failed
                // result leaves the previous list and zone in place.
                if (result.isSuccess && result.data.isNotEmpty()) {
                    zoneList.clear()
                    zoneList.addAll(result.data)
                    zoneAdapter.notifyDataSetChanged()
                    zoneCode = zoneAdapter.getItem(defaultIndex).toString()
                    // Passing false to setText stops the dropdown from filtering or opening for
                    // this text change.
                    binding.zoneInput.setText(zoneCode, false)
                }
            }
            .onError {
                HttpErrorHandler.getErrorMessage(it)?.let { msg ->
                    showFragmentToast(msg)
                }
                DebugPrinter.appendAndPrint(StringBuilder("xxx "), CdnRetryInterceptor.logicFailCount)
                CdnRetryInterceptor.logicFailCount++
                // Retry loading the zone codes once the dialog is confirmed
                showDialog {
                    onVisibilityChanged(true)
                }
            }
    }

    fun setSendButtonEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setupViews() {
        EditTextEnabler.Builder(requireActivity()).apply {
            addView(binding.zoneInput)
            addView(binding.phoneInput)
            addView(binding.codeInput)
            targetView = binding.btnConfirm
            build()
        }
        binding.zoneInput.apply {
            setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
            // With freezesText off, the field does not keep its text in saved state, so after
            // recreation it shows the zone set here.
            freezesText = false
            setAdapter(zoneAdapter)
            zoneCode = zoneAdapter.getItem(defaultIndex).toString()
            setText(zoneCode, false)
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    try {
                        // Any throwable from the lookup is ignored, and the earlier zone stays
                        // selected.
                        zoneCode = zoneAdapter.getItem(position).toString()
                    } catch (_: Throwable) {
                    }
                }
        }

        binding.btnSend.setClickListener {
            val phone = binding.phoneInput.getTrimmedText()
            if (phone.isEmpty() || !InputValidator.isValidPhone(phone)) {
                showResToast(R.string.user_toast_phone_error)
                return@setClickListener
            }
            // 设置发送验证码按钮不可点击状态
            setSendButtonEnabled(false)
            // The zone is sent along with the number when requesting a code.
            ServiceLocator.getService(UserApi::class.java).sendPhoneCode("login",phone, zoneCode)
                .collectInGlobalScope {
                    // 发送验证码成功时，重新启用发送按钮
                    setSendButtonEnabled(true)
                    showResToast(R.string.user_toast_code_sent)
                }.onError {
                    // 发送验证码失败时，重新启用发送按钮
                    setSendButtonEnabled(true)
                    it.printStackTrace()
                }
        }
        binding.btnConfirm.setClickListener {
            // The zone is read back from the field text, so a value typed by hand replaces the one
            // picked from the list.
            zoneCode = binding.zoneInput.text.toString().trim()
            Logger2.log("zone = $zoneCode")
            val phone = binding.phoneInput.getTrimmedText()
            if (phone.isEmpty() || !InputValidator.isValidPhone(phone)) {
                showResToast(R.string.user_toast_phone_error)
                return@setClickListener
            }
            val code = binding.codeInput.getTrimmedText()
            if (code.isEmpty()) {
                showResToast(R.string.user_toast_code_error)
                return@setClickListener
            }
            // 设置确认登录按钮不可点击状态
            binding.btnConfirm.setEnabled(false)
            // loginPhone gets only the code and the number. onError shows a message only when
            // HttpErrorHandler returns one, and onFinish restores the confirm button.
            val request = ServiceLocator.getService(UserApi::class.java).loginPhone(code, phone)
                .collectInGlobalScope {
                    Logger2.log("success")
                    LoginUtils.onLoginSuccess(requireActivity())
                }
            request.onError {
                Logger2.log("error:$it")
                HttpErrorHandler.getErrorMessage(it)?.let { msg ->
                    showFragmentToast(msg)
                }
            }
            request.onFinish {
                // 恢复确认登录按钮可点击状态
                binding.btnConfirm.setEnabled(true)
            }
        }
    }
}

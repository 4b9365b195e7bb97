/*
 * Lets the user change their password. EditTextEnabler links the confirm button's enabled state to
 * the three inputs, Cancel clears all of them, and Confirm checks the form before calling
 * UserApi.changePassword. Result, error and finally callbacks plus a loading dialog are attached
 * to the object that collect returns.
 */
package com.solrenix.film.user.ui

import com.app.httpcall.collect
import com.ixsavo.api.UserApi
import com.dorrolia.PasswordEditBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.click.clickDelay
import com.lannolin.EditTextEnabler
import com.inputs.textString
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.tips.toast
import com.viewbinding.viewBinding

class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

    val binding by viewBinding<PasswordEditBinding>()

    override fun setupViews() {
        setupSystemBars()

        binding.titleBar.setNavigationOnClickListener { finish() }

        val enabler = EditTextEnabler.Builder(this)
        enabler.addViews(binding.pwdOldInput)
        enabler.addViews(binding.pwdNewInput)
        enabler.addViews(binding.pwdConfirmInput)
        enabler.targetView = binding.btnConfirm
        enabler.build()

        binding.btnCancel.clickDelay {
            binding.pwdOldInput.setText("")
            binding.pwdNewInput.setText("")
            binding.pwdConfirmInput.setText("")
        }

        binding.btnConfirm.clickDelay {
            val pwdOld = binding.pwdOldInput.textString()
            // Checks run in order and stop at the first failure: empty old password, empty new
            // password, then a mismatch.
            if (pwdOld.isEmpty()) {
                toast(R.string.user_toast_pwd_empty)
                return@clickDelay
            }
            val pwdNew = binding.pwdNewInput.textString()
            if (pwdNew.isEmpty()) {
                toast(R.string.user_toast_pwd_empty)
                return@clickDelay
            }
            val pwdConfirm = binding.pwdConfirmInput.textString()
            // No separate empty test for the confirmation is needed, because with a non-empty new
            // password an empty confirmation fails here, as does "abc" against "abd".
            if (pwdNew != pwdConfirm) {
                toast(R.string.user_toast_confirm_pwd_error)
                return@clickDelay
            }

            // The button is turned off before the request so a second tap cannot send it again
            // while it is in flight.
            binding.btnConfirm.setEnabled(false)
            val flow = ServiceLocator.getService(UserApi::class.java)
                .changePassword(pwdOld, pwdNew, pwdConfirm)
                .collect(ModPwdResultCallback(this))
            flow.onError(ModPwdErrorCallback(this))
            flow.onFinally(EnableSendButtonAction(this))
            val loading: String = getString(R.string.common_loading)
            flow.showProgressDialog(this, loading)
        }
    }

    companion object
}

/*
 * Account-and-password login form. setupViews wires the two link buttons and the login button. A
 * click checks the trimmed inputs, disables the button and sends the request with three callbacks
 * attached to the call.
 */
package com.solrenix.film.user.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.httpcall.collectInGlobalScope
import com.c.ui.arch.LineItemFragment
import com.clicks.setClickListener
import com.ixsavo.api.UserApi
import com.router.DeepLinkRouter
import com.solrenix.film.user.R
import com.tips.showResToast
import com.velvarix.ServiceLocator
import com.viewbinding.viewLazy
import com.widget.getTrimmedText

/**
 * The login screen's first tab: account and password (POST user/loginAccount), with links to
 * registration and to password recovery. The result goes to LoginResultCallback, a failure to
 * ArchErrorHandler, and CommentReplyEnableButton re-enables the button either way.
 */
class CommentReplyDialog : LineItemFragment(R.layout.fragment_login_account) {

    /** The views of fragment_login_account. */
    class Binding(root: View) {
        @JvmField val accountInput: EditText = root.findViewById(R.id.txt_account)
        @JvmField val pwdInput: EditText = root.findViewById(R.id.txt_pwd)
        @JvmField val button: TextView = root.findViewById(R.id.button)
        @JvmField val regButton: TextView = root.findViewById(R.id.btn_reg)
        @JvmField val forgetButton: TextView = root.findViewById(R.id.btn_forget)
    }

    /**
     * Lazy and built from requireView(), so the first read must come after the view exists;
     * requireView() throws before that.
     */
    val binding by viewLazy { Binding(requireView()) }

    override fun setupViews() {
        binding.regButton.setClickListener { open("user/reg") }
        binding.forgetButton.setClickListener { open("user/forget") }
        binding.button.setClickListener {
            val account = binding.accountInput.getTrimmedText()
            // An empty account stops here with a toast, before the button is disabled, so nothing
            // has to be re-enabled.
            if (account.isEmpty()) {
                showResToast(R.string.user_toast_account_error)
                return@setClickListener
            }
            val pwd = binding.pwdInput.getTrimmedText()
            // The same check for the password, made only once the account passes.
            if (pwd.isEmpty()) {
                showResToast(R.string.user_toast_pwd_empty)
                return@setClickListener
            }
            // Off while the request runs, so repeated taps send one login; the onComplete callback
            // turns it back on.
            binding.button.isEnabled = false
            ServiceLocator.getService(UserApi::class.java).loginAccount(account, pwd)
                .collectInGlobalScope(LoginResultCallback(this)::invoke)
                .onError(ArchErrorHandler(this)::invoke)
                .onComplete(CommentReplyEnableButton(this)::enableButton)
        }
    }

    private fun open(route: String) {
        // Routes are bare paths such as user/reg, parsed without a scheme and handed to the
        // router.
        DeepLinkRouter.route(requireContext(), android.net.Uri.parse(route))
    }
}

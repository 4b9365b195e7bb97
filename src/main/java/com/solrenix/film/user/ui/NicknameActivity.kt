package com.solrenix.film.user.ui

import android.text.Editable
import android.text.TextWatcher
import com.app.core.UserManager
import com.app.httpcall.collectInGlobalScope
import com.app.tips.showContextResToast
import com.callatra.sections.getTrimmedText
import com.dorrolia.NicknameBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.listeners.PlayerOverlayClickListener
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.calnodor.ext.onClick
import com.viewbinding.viewBinding

/**
 * Nickname editing page: initializes the input box with the current nickname; the new nickname
 * must not be empty or equal to the current one.
 */
class NicknameActivity : XuArchActivity(R.layout.activity_nickname) {

    private val binding by viewBinding<NicknameBinding>()

    override fun setupViews() {
        setupSystemBars()

        binding.titleBar.setNavigationOnClickListener(PlayerOverlayClickListener(this, 1))
        // Initialization: fill in the current nickname
        val currentNick = UserManager.currentUser.nickname
        binding.txtNickname.setText(currentNick)

        // The confirm button is enabled only when the trimmed input is not empty
        // and differs from the current nickname
        binding.txtNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val trimmed = s?.trim()?.toString().orEmpty()
                binding.btnConfirm.isEnabled = trimmed.isNotEmpty() && trimmed != currentNick
            }
        })

        binding.btnConfirm.onClick {
            // Empty input shows an error instead of submitting
            val text = binding.txtNickname.getTrimmedText()
            if (text.isEmpty()) return@onClick showContextResToast(R.string.user_toast_nickname_error)

            val call = ServiceLocator.getService(UserApi::class.java).editNickname(text)
                .collectInGlobalScope(NicknameResultHandler(this@NicknameActivity))
            call.onError(NicknameErrorHandler(this@NicknameActivity))
            call.showProgressDialog(this@NicknameActivity, getString(R.string.common_loading))
        }
    }

    companion object {
        @JvmField
        val requestCode = 0
    }
}

/*
 * Shows one password-reset entry per bound credential (account, phone, email), each row linking to
 * its own reset route.
 */
package com.solrenix.film.user.ui

import androidx.core.view.isVisible
import com.app.core.UserManager
import com.dorrolia.LoginMethodBinding
import com.core.extension.linkTo
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.viewbind.contentView

/**
 * 修改用户密码
 */
class ModUserPwdActivity :  XuArchActivity(R.layout.activity_user_pwd) {
    private val binding by lazy {
        contentView<LoginMethodBinding>()
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.apply {
            val user = UserManager.currentUser
            // Each row is visible only when its bound value is non-empty, but its link is set
            // regardless; a hidden row simply cannot be tapped.
            lytPwd.isVisible = user.bindAccount.isNotEmpty()
            lytPwd.linkTo("user/mod_pwd")

            lytPhone.isVisible = user.bindPhone.isNotEmpty()
            lytPhone.linkTo("user/pwd_phone")

            lytEmail.isVisible = user.bindEmail.isNotEmpty()
            lytEmail.linkTo("user/pwd_email")
        }
    }
}

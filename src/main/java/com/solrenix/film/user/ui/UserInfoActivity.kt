/*
 * Shows the account screen, with avatar, nickname and the bound account, phone and email, plus
 * edit links and a logout button. setupViews renders UserManager.currentUser once, then re-renders
 * through bindUserInfo on every userFlow emission. Logout gets UserApi from ServiceLocator and
 * sends results to UserInfoResultCallback and errors to UserInfoErrorHandler. It also attaches a
 * loading progress dialog to the request.
 */
package com.solrenix.film.user.ui

import androidx.core.net.toUri
import androidx.core.view.isVisible
import coil.load
import com.app.httpcall.collectInActivity
import com.ixsavo.api.UserApi
import com.app.core.UserManager
import com.dorrolia.AccountBinding
import com.bindingtools.obtainBinding
import com.c.data.Me
import com.zenbevex.extension.linkTo
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator
import com.uritools.pathOf
import com.views.setClickListener

class UserInfoActivity : XuArchActivity(R.layout.activity_userinfo) {

    override fun setupViews() {
        setupSystemBars()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            btnLogout.setClickListener {
                val request = ServiceLocator.getService(UserApi::class.java).logout()
                    .collectInActivity(this@UserInfoActivity, UserInfoResultCallback(this@UserInfoActivity))
                request.onError(UserInfoErrorHandler(this@UserInfoActivity))
                request.showProgressDialog(this@UserInfoActivity, getString(R.string.common_loading))
            }

            lytAvatar.linkTo("user/avatar")

            lytNick.linkTo("user/nickname")
            
            lytPwd.linkTo("user/pwd")
        }

        bindUserInfo(UserManager.currentUser)
        UserManager.userFlow.observe(this) {
            bindUserInfo(it)
        }
    }

    private fun bindUserInfo(currentUser: Me) {
        binding.apply {
            // Only an isRegIn of exactly false stops rendering, and whatever an earlier call bound
            // stays on screen.
            if(currentUser.isRegIn == false) return
            // A null avatar is loaded as an empty string. The logo mipmap serves as both
            // placeholder and error image, and the disk cache key is computed by pathOf from the
            // parsed URI.
            val avatar = currentUser.avatar ?: ""
            imgAvatar.load(avatar) {
                diskCacheKey(pathOf(avatar.toUri()))
                placeholder(R.mipmap.mainm_logo)
                error(R.mipmap.mainm_logo)
            }
            nicknameText.text = currentUser.nickname
            // A bound row is marked selected and gets an empty route. An unbound row links to its
            // setup page and shows 未设置.
            lytAccount.isSelected = currentUser.bindAccount.isNotEmpty()
            lytAccount.linkTo(if(currentUser.bindAccount.isNotEmpty()) "" else "user/account")
            userText.text = currentUser.bindAccount.ifEmpty { "未设置" }
            lytPhone.isSelected = currentUser.isBindPhone
            lytPhone.linkTo(if (currentUser.isBindPhone) "" else "bind/phone")
            phoneText.text = if (currentUser.isBindPhone) UserManager.getMaskedPhone() else "未设置"
            lytEmail.isSelected = currentUser.isBindEmail
            lytEmail.linkTo(if (currentUser.isBindEmail) "" else "bind/email")
            emailText.text = if (currentUser.isBindEmail) UserManager.getMaskedEmail() else "未设置"
            // The password row shows when any of account, email or phone is non-empty. Email and
            // phone are tested here by their raw strings, whereas the rows above use the isBind
            // flags.
            lytPwd.isVisible = currentUser.bindAccount.isNotEmpty() ||
                currentUser.bindEmail.isNotEmpty() ||
                currentUser.bindPhone.isNotEmpty()
        }
    }

    private val binding: AccountBinding by lazy {
        obtainBinding(this, "contentView()", AccountBinding::class.java)
    }


}

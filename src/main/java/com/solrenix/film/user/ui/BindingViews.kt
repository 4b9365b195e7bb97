/*
 * Gives the forms' generated binding fields a second, view-id-style name through read-only
 * extension getters, so screens written with names such as btnConfirm, lytPwd or txtInput reach
 * the same views. Each getter just returns the field on each read and holds no state, so an alias
 * and its field always name one view object.
 */
package com.solrenix.film.user.ui

import com.dorrolia.AccountBinding
import com.dorrolia.EmailCodeFormBinding
import com.dorrolia.LoginBinding
import com.dorrolia.LoginMethodBinding
import com.dorrolia.PasswordEditBinding
import com.dorrolia.PhoneVerifyBinding
import com.dorrolia.PhoneVerifyBinding2
import com.dorrolia.RegisterFormBinding
import com.dorrolia.VerifyCodeBinding2

// The forms' buttons under the names of their view ids (btn_send, btn_confirm, btn_cancel), as the
// Kotlin screens read them.

val PhoneVerifyBinding.btnConfirm get() = confirmButton
val EmailCodeFormBinding.btnSend get() = sendButton
val EmailCodeFormBinding.btnConfirm get() = confirmButton
val PhoneVerifyBinding2.btnSend get() = sendButton
val PhoneVerifyBinding2.btnConfirm get() = confirmButton
val PhoneVerifyBinding2.btnCancel get() = cancelButton
val RegisterFormBinding.btnConfirm get() = confirmButton
/**
 * On the login-method form, the lyt names read the three tab views.
 */
val LoginMethodBinding.lytPwd get() = pwdTab
val LoginMethodBinding.lytPhone get() = phoneTab
val LoginMethodBinding.lytEmail get() = emailTab
val AccountBinding.btnLogout get() = logoutButton
val AccountBinding.imgAvatar get() = avatarImage
val AccountBinding.lytAvatar get() = avatarLayout
val AccountBinding.lytNick get() = nicknameLayout
val AccountBinding.lytPwd get() = passwordLayout
val AccountBinding.lytAccount get() = accountLayout
val AccountBinding.lytPhone get() = phoneLayout
val AccountBinding.lytEmail get() = emailLayout
val PasswordEditBinding.btnCancel get() = cancelButton
/**
 * Here btnConfirm reads the binding's sendButton field, so listeners set through either name go to
 * that one view.
 */
val PasswordEditBinding.btnConfirm get() = sendButton
/**
 * txtInput is the code input field on the login form.
 */
val LoginBinding.txtInput get() = codeInput
val VerifyCodeBinding2.btnRule get() = ruleButton
val VerifyCodeBinding2.btnConfirm get() = confirmButton
val VerifyCodeBinding2.txtCode get() = codeInput
val com.dorrolia.PasswordChangeBinding.btnSend get() = sendButton
val com.dorrolia.PasswordChangeBinding.btnConfirm get() = confirmButton
val com.dorrolia.PasswordChangeBinding.btnCancel get() = cancelButton
val com.dorrolia.EmailVerifyBinding.btnConfirm get() = confirmButton
val com.dorrolia.EmailVerifyBinding.btnCancel get() = cancelButton
val com.dorrolia.NicknameBinding.txtNickname get() = nicknameInput
val com.dorrolia.NicknameBinding.btnConfirm get() = confirmButton
/**
 * The alias differs from the field only in letter case.
 */
val com.dorrolia.ShareDialogBinding.imgQrCode get() = imgQrcode

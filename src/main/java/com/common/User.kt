package com.common

import com.app.core.UserManager

/** The signed-in user as the live room reads it (UserManager). */
object User {
    val current get() = UserManager.currentUser

    @JvmStatic
    fun isLogin(): Boolean = UserManager.isLogin
}

package com.solrenix.film.user.ui

import android.app.Activity
import com.app.core.UserManager
import com.app.httpcall.collectInGlobalScope
import com.app.tips.ToastUtils
import com.helper.EventTracker
import com.helper.StringResources
import com.ixsavo.api.UserApi
import com.solrenix.film.user.R
import com.velvarix.ServiceLocator

/**
 * After a code login: the new session's token has been taken from the response, so the user is
 * read again, kept, and the login screen closes.
 */
object LoginUtils {
    @JvmStatic
    fun onLoginSuccess(activity: Activity) {
        ServiceLocator.getService(UserApi::class.java).getUserInfo().collectInGlobalScope { result ->
            if (result.isSuccess) UserManager.updateUser(result.data)
            EventTracker.trackLogin()
            ToastUtils.showToast(activity, StringResources.getString2(R.string.user_toast_login_success))
            activity.finish()
        }
    }
}

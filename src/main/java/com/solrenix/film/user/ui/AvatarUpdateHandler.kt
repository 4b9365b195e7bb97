package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.app.tips.showContextResToast
import com.app.tips.showTip
import com.c.data.XuSimpleNullResult
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserEditAvatar

/**
 * Avatar update result processing for AvatarActivity:
 *
 * - success: updates the cached user in UserManager, shows a Toast and closes the page;
 * - a tip action in the result is shown in any case.
 */
class AvatarUpdateHandler(private val activity: AvatarActivity)
    : (XuSimpleNullResult<UserEditAvatar>) -> Unit {
    override fun invoke(r: XuSimpleNullResult<UserEditAvatar>) {
        // Reset the retry counter
        val resetValue: Int? = 0
        if (resetValue == null) {
            CdnRetryInterceptor.logicFailCount++
        } else {
            CdnRetryInterceptor.logicFailCount = resetValue
        }
        if (r.isSuccess) {
            val a = r.data!!
            // Update the cached user with the new avatar
            UserManager.updateUser(UserManager.currentUser.copy(avatarPath = a.avatarPath, avatarGroup = a.avatarGroup))
            activity.showContextResToast(R.string.user_toast_success_update)
            activity.finish()
        }
        r.action?.let { activity.showTip(it) }
    }
}

/*
 * Handles the response to a nickname update. It first sets the shared failure counter to 0. On
 * success it stores the returned nickname in the current user, shows a toast when there is no
 * action text, and closes the screen. Any action text is then shown as a tip, on success or
 * failure.
 */
package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.c.data.XuSimpleNullResult
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.user.R
import com.tips.showContextResToast
import com.tips.showTip

class NicknameResultHandler(
    private val activity: NicknameActivity,
) : (XuSimpleNullResult<String>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<String>) {
        // Any delivered response resets the failure counter
        CdnRetryInterceptor.logicFailCount = 0
        if (result.isSuccess) {
            val user = UserManager.currentUser
            // A successful result must carry a non-null nickname; a null value throws here before
            // finish runs.
            UserManager.updateUser(user.copy(nickname = result.data!!))
            // The success toast appears only when the result has no action text.
            result.action ?: activity.showContextResToast(R.string.user_toast_success_update)
            activity.finish()
        }
        // This runs on failure as well, so the server's action text is the only feedback the user
        // gets then.
        result.action?.let { showTip(activity, it) }
    }
}

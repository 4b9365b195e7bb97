package com.appconfig

import com.app.core.AppConfig

/** The invite rules page of the start-up config (AppConfig.inviteRuleUrl). */
object InviteSettings {
    @JvmStatic
    fun getInviteRuleUrl2(): String = AppConfig.INSTANCE.getInviteRuleUrl()
}

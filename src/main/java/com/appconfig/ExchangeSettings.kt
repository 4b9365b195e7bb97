package com.appconfig

import com.app.core.UserManager

/** Whether the member's exchange (redeem) entry is shown: the profile's displayExchange (UserManager). */
object ExchangeSettings {
    @JvmStatic
    fun isDisplayExchange(): Boolean = UserManager.isDisplayExchange
}

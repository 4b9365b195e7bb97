package com.account.prefs

import com.game.account.GameAccount

/** When the security code was last confirmed (ms; 0 = none pending): the code dialog sets it before opening a payout-account page, which takes it once. */
object AccountPrefs {
    var securityCodeTime: Long
        get() = GameAccount.securityCodeTime
        set(value) { GameAccount.securityCodeTime = value }
}

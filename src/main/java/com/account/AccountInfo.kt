package com.account

import com.game.account.GameAccount

/** The game member's account state under the name the trade log reads. */
object AccountInfo {
    fun hasSecurityCode() = GameAccount.isSecurityCodeSet()
}

package com.solrenix.film.sb.ui

import android.widget.TextView
import com.c.data.Me
import com.ui.binding.UserCenterBinding

// The games tab's binding (layout fragment_sb) read under its views' id names.
val UserCenterBinding.lytLoad get() = loadLayout
val UserCenterBinding.lytBody get() = bodyLayout
val UserCenterBinding.lytState get() = stateLayout
val UserCenterBinding.lytUser get() = userLayout
val UserCenterBinding.lytRecharge get() = rechargeLayout
val UserCenterBinding.lytWallet get() = walletLayout
val UserCenterBinding.btnKf get() = kfButton
val UserCenterBinding.btnRefresh get() = refreshButton
val UserCenterBinding.balanceText get() = moneyText

/** A layout row type written with its holder type (the tab's call form): the holder is always ItemHolder. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias HolderItemType<T, H> = com.itemtype.LayoutItemType<T>

/** The signed-in flag in the tab's call form. */
fun Me.isSignedIn() = isSignedIn

fun TextView.appendText(text: CharSequence?) = append(text)

/** A sign-in event carries no payload: the tab reads the current user's state when it arrives. */
internal val Any.isSignIn: Boolean get() = com.app.core.UserManager.currentUser.isSignedIn

package com.solrenix.film.user.ui

import com.app.core.UserManager
import com.c.data.AppDownload
import com.c.marketing.ui.MarketingBoxView
import com.ixsavo.api.MessageApi
import com.ixsavo.api.UserApi

// The mine tab's names for members that stand under other names.

fun UserApi.userInfo() = getUserInfo()

fun MessageApi.unreadCount() = getUnreadCount()

/** The signed-in member's profile's changes. */
val UserManager.meLiveData get() = userFlow

fun UserManager.updateMe(me: com.c.data.Me) = updateUser(me)

/** A session exists once the backend has handed a token. */
fun UserManager.hasSession() = token.isNotBlank()

/** Invites (and their speed-up privilege) are offered: the profile's displayExchange. */
fun UserManager.isInviteEnabled() = isDisplayExchange

/** The privilege's remaining time, as the invite screen shows it. */
fun UserManager.remainingPrivilege() = getVipDuration()

/** The update's notes. */
val AppDownload.text get() = content

fun MarketingBoxView.setup(place: String) = load(place)

/** onError under the name the password screens call it by. */
fun <T : Any> com.http.HttpCall<T>.onUnknownError(handler: (Throwable) -> Any?) = onError(handler)

package com.solrenix.film.video.ui.detail

import coil.request.CachePolicy
import coil.request.ImageRequest
import androidx.core.view.WindowInsetsControllerCompat
import com.prinolix.ui.InvitePageBinding
import com.systembar.SystemBar
import com.systembar.WindowUtils

// The share page's (VodShareActivity) binding views under the names it reads.
val InvitePageBinding.barRight get() = barRightText
val InvitePageBinding.imgAvatar get() = avatarImage
val InvitePageBinding.imgBg get() = backgroundImage
val InvitePageBinding.imgCover get() = coverImage
val InvitePageBinding.imgQrCode get() = qrCodeImage
val InvitePageBinding.lytCopy get() = copyLayout
val InvitePageBinding.lytInvite get() = inviteLayout
val InvitePageBinding.lytPoster get() = posterLayout
val InvitePageBinding.lytQq get() = qqLayout
val InvitePageBinding.lytUser get() = userLayout
val InvitePageBinding.lytWx get() = wxLayout
val InvitePageBinding.txtCode get() = codeText
val InvitePageBinding.txtDesc get() = descText
val InvitePageBinding.txtLogin get() = loginText

// The avatar request's settings under the page's names: no memory cache (a changed avatar at the
// same path shows at once), and a software bitmap the round view can clip.
var ImageRequest.Builder.useMemoryCache: Boolean
    get() = throw UnsupportedOperationException()
    set(value) {
        memoryCachePolicy(if (value) CachePolicy.ENABLED else CachePolicy.DISABLED)
    }

var ImageRequest.Builder.allowRound: Boolean
    get() = throw UnsupportedOperationException()
    set(value) {
        allowHardware(!value)
    }

// The page's bars: whether the content fits inside them, the navigation bar's colour and icons.
fun SystemBar.setFitsSystemWindows(fits: Boolean) = WindowUtils.applyWindowFlags(window, !fits)

var SystemBar.barColor: Int
    get() = window.navigationBarColor
    set(value) = setColor(value)

var SystemBar.barLight: Boolean
    get() = WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars
    set(value) = setLight(value)

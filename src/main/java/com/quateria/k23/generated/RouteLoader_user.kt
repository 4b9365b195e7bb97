/*
 * Registers twenty-two classes with the RouteRegistry passed to load, giving twenty-three path
 * strings because LoginActivity takes two. Twenty targets are activities in
 * com.solrenix.film.user.ui and two are handler classes in com.callatra.sections, and every entry
 * has default flags 0. Most paths begin with "user/", but six do not, and RouteLoader_video also
 * registers "user/" paths.
 */
package com.quateria.k23.generated

import com.router.RouteRegistry

class RouteLoader_user {
    fun load(rt: RouteRegistry) {
        rt.register(
            com.solrenix.film.user.ui.AccelerateActivity::class.java,
            paths = arrayOf("user/accelerate"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.AccountActivity::class.java, paths = arrayOf("user/account"),
            defaultFlags = 0
        )
        // "app_center" has no "user/" prefix even though its activity sits in the user package.
        rt.register(
            com.solrenix.film.user.ui.AppCenterActivity::class.java,
            paths = arrayOf("app_center"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.AvatarActivity::class.java, paths = arrayOf("user/avatar"),
            defaultFlags = 0
        )
        // Both bind paths use the "bind/" segment rather than "user/".
        rt.register(
            com.solrenix.film.user.ui.BindEmailActivity::class.java,
            paths = arrayOf("bind/email"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.BindPhoneActivity::class.java,
            paths = arrayOf("bind/phone"), defaultFlags = 0
        )
        // "user/forget" is the only path for ForgetActivity; the pwd paths below lead to other
        // activities.
        rt.register(
            com.solrenix.film.user.ui.ForgetActivity::class.java, paths = arrayOf("user/forget"),
            defaultFlags = 0
        )
        // "linkEvent" and "email/call" map to handler classes in com.callatra.sections rather
        // than to activities.
        rt.register(
            com.callatra.sections.EventUriHandler::class.java, paths = arrayOf("linkEvent"),
            defaultFlags = 0
        )
        // LoginActivity is the only class in this file registered under two strings: "user/login"
        // and the bare "login" both map to it.
        rt.register(
            com.solrenix.film.user.ui.LoginActivity::class.java, paths = arrayOf("user/login", "login"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.LoginCodeActivity::class.java,
            paths = arrayOf("user/login_code"), defaultFlags = 0
        )
        rt.register(
            com.callatra.sections.MailRouteHandler::class.java, paths = arrayOf("email/call"),
            defaultFlags = 0
        )
        // Four password activities take four distinct paths whose spelling does not follow the
        // class names one to one. For example, ModPwdActivity is "user/mod_pwd" while
        // ModUserPwdActivity is "user/pwd".
        rt.register(
            com.solrenix.film.user.ui.ModPwdActivity::class.java, paths = arrayOf("user/mod_pwd"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.ModPwdEmailActivity::class.java,
            paths = arrayOf("user/pwd_email"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.ModPwdPhoneActivity::class.java,
            paths = arrayOf("user/pwd_phone"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.ModUserPwdActivity::class.java, paths = arrayOf("user/pwd"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.MsgActivity::class.java, paths = arrayOf("user/msg"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.NicknameActivity::class.java,
            paths = arrayOf("user/nickname"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.RedeemCodeActivity::class.java,
            paths = arrayOf("user/redeem_code"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.RegActivity::class.java, paths = arrayOf("user/reg"),
            defaultFlags = 0
        )
        // "user/scan_login" is registered here, whereas the similar "user/scan_play" is registered
        // in RouteLoader_video.
        rt.register(
            com.solrenix.film.user.ui.ScanLoginActivity::class.java,
            paths = arrayOf("user/scan_login"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.user.ui.TgActivity::class.java, paths = arrayOf("user/tg"),
            defaultFlags = 0
        )
        // UserInfoActivity closes the list. Paths such as "user/download" and "user/history" are
        // registered in RouteLoader_video, not here.
        rt.register(
            com.solrenix.film.user.ui.UserInfoActivity::class.java, paths = arrayOf("user/info"),
            defaultFlags = 0
        )
    }
}

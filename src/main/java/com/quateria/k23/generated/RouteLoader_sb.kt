/*
 * Registers twenty-two classes with the RouteRegistry passed to load, each under a single path
 * beginning with "sb/" and each with default flags 0. Nineteen targets are activities in
 * com.solrenix.film.sb.ui and the other three are handler classes from other packages. Calls run
 * top to bottom, so an exception from rt.register stops the entries below it from being added.
 */
package com.quateria.k23.generated

import com.router.RouteRegistry

class RouteLoader_sb {
    fun load(rt: RouteRegistry) {
        // Each paths array in this file holds exactly one string, unlike LoginActivity in
        // RouteLoader_user, which takes two.
        rt.register(
            com.solrenix.film.sb.ui.IncomeLogActivity::class.java,
            paths = arrayOf("sb/income_log"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.KeFuActivity::class.java, paths = arrayOf("sb/kefu"),
            defaultFlags = 0
        )
        // "sb/pay" and "sb/pay_log" are separate strings bound to separate activities, as are
        // "sb/play" and "sb/play_log" below.
        rt.register(
            com.solrenix.film.sb.ui.PayActivity::class.java, paths = arrayOf("sb/pay"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.PayLogActivity::class.java, paths = arrayOf("sb/pay_log"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.PlayActivity::class.java, paths = arrayOf("sb/play"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.PlayLogActivity::class.java, paths = arrayOf("sb/play_log"),
            defaultFlags = 0
        )
        // "sb/event", "sb/home" and "sb/trade_voucher" point at handler classes from other
        // packages, not at activities under com.solrenix.film.sb.ui.
        rt.register(
            com.listeners.UriLogHandler::class.java, paths = arrayOf("sb/event"),
            defaultFlags = 0
        )
        rt.register(
            com.listeners.DeepLinkHandler2::class.java, paths = arrayOf("sb/home"),
            defaultFlags = 0
        )
        // SbWebActivity is a different class from WebActivity, which RouteLoader_main registers
        // under "web" without the prefix.
        rt.register(
            com.solrenix.film.sb.ui.SbWebActivity::class.java, paths = arrayOf("sb/web"),
            defaultFlags = 0
        )
        // The three "sb/security_" paths go to three separate activities, and none of them shares
        // a class.
        rt.register(
            com.solrenix.film.sb.ui.SecurityConfirmActivity::class.java,
            paths = arrayOf("sb/security_confirm"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.SecurityPhoneActivity::class.java,
            paths = arrayOf("sb/security_phone"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.SecuritySettingActivity::class.java,
            paths = arrayOf("sb/security_setting"), defaultFlags = 0
        )
        // Eight paths begin with "sb/trade", from "sb/trade" to "sb/trade_way_detail". Seven go to
        // activities, and only "sb/trade_voucher" goes to a handler class.
        rt.register(
            com.solrenix.film.sb.ui.TradeActivity::class.java, paths = arrayOf("sb/trade"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.TradeConfirmActivity::class.java,
            paths = arrayOf("sb/trade_confirm"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.TradeDetailActivity::class.java,
            paths = arrayOf("sb/trade_detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.TradeLogActivity::class.java, paths = arrayOf("sb/trade_log"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.TradeResultActivity::class.java,
            paths = arrayOf("sb/trade_result"), defaultFlags = 0
        )
        // com.listeners.DeepLinkHandler is a different class from com.home.ads.DeepLinkHandler in
        // RouteLoader_video. Only the full name tells them apart, so keep it qualified.
        rt.register(
            com.listeners.DeepLinkHandler::class.java, paths = arrayOf("sb/trade_voucher"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.TradeWayActivity::class.java, paths = arrayOf("sb/trade_way"),
            defaultFlags = 0
        )
        // "sb/trade_way_detail" is its own string, not built from "sb/trade_way", so each needs
        // its own register call.
        rt.register(
            com.solrenix.film.sb.ui.TradeWayDetailActivity::class.java,
            paths = arrayOf("sb/trade_way_detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.sb.ui.UserActivity::class.java, paths = arrayOf("sb/user"),
            defaultFlags = 0
        )
        // WalletActivity is the last entry, so a path added below it is registered after all the
        // others in this file.
        rt.register(
            com.solrenix.film.sb.ui.WalletActivity::class.java, paths = arrayOf("sb/wallet"),
            defaultFlags = 0
        )
    }
}

/*
 * When the policy has a link, it substitutes the current vodId into the link and routes the
 * resulting URI through DeepLinkHandler with an empty Bundle; with an empty link it opens the view
 * model's limitTarget through LimitActions instead.
 */
package com.solrenix.film.video.ui.detail

import android.net.Uri
import android.os.Bundle
import com.c.data.LimitPolicy
import com.quanerel.DeepLinkHandler
import com.limit.LimitActions
import com.route.parseUri

/**
 * 策略带链接时打开链接（替换%vodId%），否则交给限制处理
 */
class OpenPolicyLinkAction(
    private val policy: LimitPolicy,
    private val activity: VodDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        if (policy.linkUrl.isNotEmpty()) {
            // Every occurrence is replaced; with vodId 42, "x/%vodId%/y" becomes "x/42/y".
            val link = policy.linkUrl.replace(
                "%vodId%",
                activity.viewModel.vodId
            )
            val bundleOf = Bundle()
            val parse = Uri.parse(
                link
            )
            val parseUri = parseUri(
                "parse(uri)",
                parse
            )
            DeepLinkHandler.handleDeepLink(
                activity,
                parse,
                bundleOf,
                null,
                parseUri
            )
        } else {
            LimitActions.open(activity.viewModel.limitTarget)
        }
    }
}

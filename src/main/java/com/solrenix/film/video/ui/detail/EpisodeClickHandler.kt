/*
 * On an episode click, looks up the limit policy for the view model's limitKey and posts it to
 * LimitPolicies.policyEvent only when its state is false; the clicked item is not read.
 */
package com.solrenix.film.video.ui.detail

import com.app.core.LimitPolicies
import com.solrenix.film.video.data.VodEpisodeItem

/**
 * 点击剧集时检查限制策略，未通过时发出该策略
 */
class EpisodeClickHandler(
    private val activity: VodDetailActivity
) : Function1<VodEpisodeItem, Unit> {
    override fun invoke(item: VodEpisodeItem) {
        val policy = LimitPolicies.getPolicy(activity.viewModel.limitKey)
        if (!policy.state) {
            LimitPolicies.policyEvent.post(policy)
        }
    }
}

package com.solrenix.film.video.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.app.core.AppContext
import com.solrenix.film.video.R
import com.velmetia.EventBus
import kotlinx.coroutines.launch

/**
 * The home tab's "home" page under the name its Java listeners and the subscribe tip's handlers
 * use: a VodSubpageFragment that adds the subscribe tip (VodSubscribeTipView, id lyt_subscribe) at
 * its foot while AppContext.crashReportEnabled is set (the tip's failed load clears it). The tip's
 * close and failure event (EVENT_SUBSCRIBE_CLICK) removes it again (SubscribeTipRemover).
 */
class CategoryFragment : VodSubpageFragment() {

    /** The page's state views, under the name the retry listeners call. */
    fun getStateHelper() = stateHolder

    override fun setupViews() {
        super.setupViews()
        EventBus.observe(viewLifecycleOwner, "EVENT_SUBSCRIBE_CLICK", SubscribeTipRemover(this))
        if (AppContext.crashReportEnabled) {
            val tip = VodSubscribeTipView(requireContext())
            tip.id = R.id.lyt_subscribe
            (requireView() as ViewGroup).addView(tip)
            viewLifecycleOwner.lifecycleScope.launch {
                tip.subscribeTipCoroutine()
                // nothing reserved: the answer succeeds with no film (data null), and no tip shows
                if (tip.binding.subscribe == null) tip.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

/** The page's list, in the getter form the back-to-top handler calls. */
fun CategoryFragment.getRecyclerView() = recyclerView

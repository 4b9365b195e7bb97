package com.home.ads

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.ui.BannerRefreshBinding
import com.solrenix.film.video.R

/** Shows a home page's back-to-top button (btn_top) once the list is scrolled off its first row. */
open class TopButtonScrollListener(private val topButton: () -> View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        topButton().isVisible = first > 0
    }
}

/** The sub-channel page's (VodSubChannelFragment). */
class HomeTopButtonScrollListener(fragment: Fragment) :
    TopButtonScrollListener({ fragment.requireView().findViewById(R.id.btn_top) })

/** The home sub-page's (VodSubpageFragment). */
class SearchTopButtonScrollListener(fragment: Fragment) :
    TopButtonScrollListener({ fragment.requireView().findViewById(R.id.btn_top) })

/** The Netflix page's, through its binding. */
class BackToTopScrollListener(binding: BannerRefreshBinding) : TopButtonScrollListener({ binding.btnTop })

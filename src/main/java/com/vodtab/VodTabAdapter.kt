package com.vodtab

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.c.data.VodTabPageData
import com.c.ui.widget.SimpleVodList
import com.prinotix.VodListBindings
import com.quateria.k23.R

/**
 * The pages of a tabbed feed section: one film list a tab, laid out in the page's columns. The
 * list it is given is the view's own page list, changed in place before each refresh.
 */
class VodTabAdapter(
    private val pages: List<VodTabPageData>,
    private val activity: Activity
) : RecyclerView.Adapter<VodTabAdapter.PageHolder>() {

    /** The index the section handed on with its pages. */
    var selectedIndex: Int = 0

    class PageHolder(val list: SimpleVodList) : RecyclerView.ViewHolder(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = LayoutInflater.from(activity).inflate(R.layout.layout_vod_tab_page, parent, false)
        return PageHolder(list as SimpleVodList)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        VodListBindings.bindCols(holder.list, page.cols)
        VodListBindings.bindItems(holder.list, page.data)
    }

    override fun getItemCount(): Int = pages.size
}

/*
 * Shows a source's episodes in a spaced list and hands the chosen one to onEpisodeClick.
 * bindEpisodes fills the header, shows a jump box once there are 60 or more episodes, diffs the
 * new list into the adapter and scrolls near the current episode. Rows are found by id or by their
 * index field, never by list position, so reversing the list from the title keeps jumping and
 * selection working. updateSelection moves the open flag to one episode and then forwards it.
 */
package com.velvinia.episodes

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.tips.AdapterDiffUtils
import com.b.rv.itemtype.ItemHolder
import com.calnodor.ext.ClickListenerUtil
import com.databinding.DialogVodEpisodeBinding
import com.belvitro.UniformSpacingItemDecoration
import com.input.InputUtils
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.net.util.DimensionUtils
import com.solrenix.film.video.ui.detail.EpisodeAdapterProvider

class EpisodeDialog(
    activity: FragmentActivity,
    @JvmField val onDismiss: () -> Unit,
    @JvmField
    val onSourceSelect: (VodEpisodeItem) -> Unit,
    val onEpisodeClick: (VodEpisodeItem) -> Unit
) : SizedDialog(activity) {
    
    /**
     * Bound from the window's decor view, so it may only be read after setContentView in init has
     * run.
     */
    val binding by lazy { DialogVodEpisodeBinding.bind(window!!.decorView) }
    /** Its rows play the tapped episode (EpisodeClickHandler) and show the one playing. */
    val adapter by lazy(EpisodeAdapterProvider(this))
    /**
     * Holds the value given to bindEpisodes, which scrolls to this value minus one, so it counts
     * from 1.
     */
    @JvmField var currentIndex = 1

    init {
        setContentView(R.layout.dialog_vod_episode)
        
        ClickListenerUtil.setOnClick(binding.txtTitle) { 
            adapter.items.reverse()
            adapter.notifyDataSetChanged() 
        }
        ClickListenerUtil.setOnClick(binding.btnClose) { dismiss(); onDismiss() }
        ClickListenerUtil.setOnClick(binding.lytSource) { dismiss(); onDismiss() }
        ClickListenerUtil.setOnClick(binding.btnGo) {
            val goInput = binding.txtGo.text.toString()
            if (goInput.isNotEmpty()) {
                // Typed numbers count from 1: entering 5 looks for the episode whose index is 4.
                // Non-numeric text yields null and nothing happens, and a failed lookup keeps the
                // dialog open.
                val index = goInput.toIntOrNull()?.minus(1)
                if (index != null && index < adapter.items.size) {
                    val target = adapter.items.find { episode: VodEpisodeItem -> episode.index == index }
                    if (target != null) { onEpisodeClick(target); dismiss() }
                    else binding.txtGo.error = null
                }
            }
        }
        
        // With no item animator, the many notifyItemChanged calls redraw rows in place without
        // change animations.
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(UniformSpacingItemDecoration(
            DimensionUtils.dpToPx(context.resources, 15).toInt()
        ))
        binding.list.adapter = adapter
    }

    fun bindEpisodes(siteName: String, sourceTag: String, episodeIndex: Int, data: List<VodEpisodeItem>) {
        binding.sourceText.text = if (siteName.isEmpty()) "未知" else siteName
        binding.tagText.text = sourceTag
        binding.tagText.visibility = if (sourceTag.isNotBlank()) View.VISIBLE else View.GONE

        val showGo = data.size >= 60
        binding.lytGo.setVisibility(if (showGo) View.VISIBLE else View.GONE)
        if (showGo) {
            binding.txtGo.setText("")
            InputUtils.reset(binding.txtGo)
        }
        
        binding.txtTitle.isSelected = false
        AdapterDiffUtils.updateAdapter(adapter, data)
        currentIndex = episodeIndex
        // For example, episodeIndex 3 scrolls to position 2, but only when the list holds more
        // than 20 items.
        scrollToIndex(episodeIndex - 1)
    }

    fun scrollToIndex(position: Int) {
        if (adapter.items.size > 20) binding.list.post { binding.list.scrollToPosition(position) }
    }

    /** The same as bindEpisodes (the film page's name). */
    fun setData(siteName: String, sourceTag: String, episodeIndex: Int, data: List<VodEpisodeItem>) =
        bindEpisodes(siteName, sourceTag, episodeIndex, data)

    companion object {
        @JvmStatic
        fun updateSelection(dialog: EpisodeDialog, item: VodEpisodeItem) {
            // The matching row is always rewritten as open, while any other row is rewritten only
            // if it was open, so only the target and rows whose flag changes get redrawn.
            dialog.adapter.items.forEachIndexed { index, episodeItem ->
                if (episodeItem.id == item.id) {
                    dialog.adapter.items[index] = episodeItem.copy(open = true)
                    dialog.adapter.notifyItemChanged(index)
                } else if (episodeItem.open) {
                    dialog.adapter.items[index] = episodeItem.copy(open = false)
                    dialog.adapter.notifyItemChanged(index)
                }
            }
            dialog.onEpisodeClick(item)
        }
    }
}

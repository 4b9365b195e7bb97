package com.velvinia.episodes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.b.rv.itemtype.ItemHolder
import com.calnodor.ext.ClickListenerUtil
import com.databinding.VodDetailPopEpisodeBinding
import com.belvitro.UniformSpacingItemDecoration
import com.velvinia.episodes.InflateAdapter as SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.ui.SecondaryTouchHandler
import com.net.util.DimensionUtils

/**
 * Popup form of the episode picker over the detail activity, working like the dialog version.
 * Tapping the title reverses the list in place, and the go button jumps to the episode whose index
 * equals the typed number minus one. updateSelection moves the open flag to one row, restarts the
 * hide timer and forwards the item to onEpisodeClick. The root and the list carry their own touch
 * listeners, and scrolling to a position happens only when there are more than 12 episodes.
 */
@SuppressLint("ClickableViewAccessibility")
class EpisodePopup(
    activity: VodDetailActivity,
    @JvmField
    val onDismiss: () -> Unit,
    val onSourceSelect: (VodEpisodeItem) -> Unit,
    @JvmField
    val onEpisodeClick: (VodEpisodeItem) -> Unit
) : AutoHidePopup(activity) {
    
    /**
     * Binds the view set as contentView in init, which is assigned before any code here reads
     * binding.
     */
    val binding by lazy { VodDetailPopEpisodeBinding.bind(contentView) }
    /**
     * Rows are inflated without a parent and start from an empty mutable list, which the title tap
     * and updateSelection change in place.
     */
    val adapter by lazy { 
        SingleTypeAdapter<VodEpisodeItem, ItemHolder>().apply { 
            setInflate { LayoutInflater.from(contentView.context).inflate(R.layout.item_vod_episode_list, null, false) }
            onBind { holder, item, _ -> holder.bind(item) }
            setItems(mutableListOf())
        }
    }
    @JvmField var currentIndex = 1

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode, null)
        // A focusable popup lets the goInput text field take keyboard input.
        isFocusable = true
        
        binding.rootLayout.setOnTouchListener(SecondaryTouchHandler(this, 1))
        binding.sourceList.setOnTouchListener(ControllerTouchListener(this))
        ClickListenerUtil.setOnClick(binding.lytSource) { dismiss(); onDismiss() }
        ClickListenerUtil.setOnClick(binding.txtTitle) { 
            adapter.items.reverse()
            adapter.notifyDataSetChanged() 
        }
        ClickListenerUtil.setOnClick(binding.btnGo) {
            val input = binding.goInput.text.toString()
            if (input.isNotEmpty()) {
                // Entering 1 looks for index 0. Text that isn't a number gives null and does
                // nothing, and no match leaves the popup open.
                val idx = input.toIntOrNull()?.minus(1)
                if (idx != null && idx < adapter.items.size) {
                    val target = adapter.items.find { it.index == idx }
                    if (target != null) { onEpisodeClick(target); dismiss() }
                }
            }
        }
        
        binding.sourceList.itemAnimator = null
        binding.sourceList.addItemDecoration(UniformSpacingItemDecoration(
            DimensionUtils.dpToPx(activity.resources, 15).toInt()
        ))
        binding.sourceList.adapter = adapter
    }

    fun scrollToIndex(position: Int) {
        // post defers the scroll until the list has been laid out.
        if (adapter.items.size > 12) binding.sourceList.post { binding.sourceList.scrollToPosition(position) }
    }

    /** The list's touches close the popup (ControllerTouchListener). */
    fun closePopup() = dismiss()

    companion object {
        @JvmStatic
        fun updateSelection(popup: EpisodePopup, item: VodEpisodeItem) {
            popup.adapter.items.forEachIndexed { index, episodeItem ->
                if (episodeItem.id == item.id) {
                    popup.adapter.items[index] = episodeItem.copy(open = true)
                    popup.adapter.notifyItemChanged(index)
                } else if (episodeItem.open) {
                    popup.adapter.items[index] = episodeItem.copy(open = false)
                    popup.adapter.notifyItemChanged(index)
                }
            }
            popup.restartHideTimer()
            popup.onEpisodeClick(item)
        }
    }
}

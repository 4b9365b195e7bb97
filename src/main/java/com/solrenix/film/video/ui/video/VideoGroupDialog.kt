/*
 * Dialog that lists the videos in one group and reports the tapped video through onVideoSelected
 * before closing itself. updateGroup is the entry point. When the group matches the loaded one and
 * items exist, it only re-marks the selected video. Otherwise it stores the group and channel and
 * fetches the list through VideoApi.loadGroup. Each list shown is a copy with isSelected set on
 * the item whose id matches selectedVideoId, and the list scrolls to that row. A state layout
 * switches between loading, content and error, and retrying from error or empty reloads the group.
 */
package com.solrenix.film.video.ui.video

import com.velvarix.ServiceLocator

import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.app.httpcall.collectInGlobalScope
import com.video.api.VideoApi
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.VodListPanelBinding
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.click.setOnClick
import com.zalroren.resString
import com.context.findActivity
import com.fenlenia.DividerItemDecoration
import com.selbenor.BaseDialog
import com.dimension.dpToPx
import com.itemtype.ItemType
import com.syrerix.SingleTypeAdapter
import com.rentarex.fakeRequestFail
import com.rentarex.fakeRequestSuccess
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.utils.updateAdapter

class VideoGroupDialog(
    activity: FragmentActivity,
    private val onVideoSelected: (VideoDetail) -> Unit
) : BaseDialog(activity, 4) {

    private val onDetach: () -> Unit = {}

    private var fromPlayer = false
    /**
     * A value of 0 means no group is loaded yet. Because updateGroup rejects ids below 1, the
     * first valid call can never match it and always loads.
     */
    private var currentGroupId: Int = 0
    private var selectedVideoId: String = ""
    private var channelId: String = ""

    private val adapter = SingleTypeAdapter<VideoDetail, ItemHolder>(
        ItemType(
            VideoDetail::class.java,
            R.layout.item_video_group,
            ItemBindingAction({ _: ItemHolder, video: VideoDetail ->
                onVideoSelected(video)
                dismiss()
            }, 4)
        )
    )
    /**
     * The binding is created on first access, which happens in init before the state presenter
     * reads its stateLayout.
     */
    val binding: VodListPanelBinding by lazy {
        VodListPanelBinding.inflate(LayoutInflater.from(context))
    }
    private val stateManager: StatePresenter.StateActions by lazy {
        StatePresenter.from(binding.stateLayout)
    }

    init {
        setWidthRatio(0.6f)
        setContentView(binding.root)

        stateManager.config().apply {
            // Retry shows loading and reloads with isRefresh true, so the state layout and line
            // dialog are driven again on the next result.
            onRetry = {
                stateManager.showLoading()
                loadGroupVideos(true)
            }
            // error and empty states both fall back to the retry action
            onErrorClick = { onRetry?.invoke() }
            onEmptyClick = { onRetry?.invoke() }
        }
        // The dialog starts in the loading state, so the list area shows progress until the first
        // result arrives.
        stateManager.showLoading()

        binding.btnClose.setOnClick {
            dismiss()
        }

        val context = context
        val lineColor = ResourcesCompat.getColor(context.resources, R.color.selectBackground, context.theme)
        val decoration = DividerItemDecoration(4)
        decoration.setDividerStyle(dpToPx(context.resources, 0.5f), lineColor)
        binding.list.addItemDecoration(decoration)
        binding.list.adapter = adapter
        // With no item animator, full-list replacements from updateAdapter change rows without
        // item animations.
        binding.list.itemAnimator = null
        setCanceledOnTouchOutside(true)

    }

    fun updateGroup(detail: VideoDetail, isPlayer: Boolean) {
        // A groupId below 1 returns early, so neither the title nor the dialog is shown.
        if (detail.groupId < 1) {
            return
        }
        this.selectedVideoId = detail.id
        this.fromPlayer = isPlayer
        binding.titleView.text = resString(R.string.video_title_topic).format(detail.groupVideoCount)

        // Same group with items already present: no request is made, and the existing items are
        // re-mapped with a new selection.
        if (detail.groupId == this.currentGroupId && adapter.items.isNotEmpty()) {
            var position = 0
            // Each item is copied with isSelected recomputed. position keeps the last matching
            // index; for example, a match at index 5 leaves position 5.
            adapter.items.mapIndexed { index, item ->
                val video = item as VideoDetail
                if (video.id == selectedVideoId) {
                    position = index
                }
                video.copy(isSelected = video.id == selectedVideoId)
            }.also { videos ->
                adapter.updateAdapter(videos)
            }
            // Only indexes above 1 trigger a scroll. Posting defers the scroll until the view
            // processes the queued work after the adapter update.
            if (position > 1) {
                binding.list.post { binding.list.scrollToPosition(position) }
            }
        } else {
            this.channelId = detail.channelId
            this.currentGroupId = detail.groupId
            loadGroupVideos(true)
        }
        // The dialog is shown on both paths, so on the loading path it appears in its loading
        // state before the request completes.
        show()
    }


    /**
     * isRefresh decides whether the state layout and line dialog react to the outcome. Every
     * caller shown passes true.
     */
    private fun loadGroupVideos(isRefresh: Boolean) {
        ServiceLocator.getService(VideoApi::class.java)
            .loadGroup(currentGroupId, channelId)
            .collectInGlobalScope { result ->
                if (isRefresh) {
                    fakeRequestSuccess(result)
                    if (result.isSuccess) {
                        stateManager.showContent()
                    } else {
                        stateManager.showError()
                        // The line dialog is offered only when the dialog's context resolves to an
                        // XuArchActivity, and choosing it reloads the group.
                        val activity = context.findActivity()
                        if (activity is XuArchActivity) {
                            activity.showLineDialog {
                                loadGroupVideos(true)
                            }
                        }
                    }
                }
                // The list data is updated on every successful result, independent of isRefresh,
                // using the same selection mapping as updateGroup.
                if (result.isSuccess) {
                    var selectedPosition = 0
                    result.data.mapIndexed { index, item ->
                        if (item.id == selectedVideoId) {
                            selectedPosition = index
                        }
                        item.copy(isSelected = item.id == this.selectedVideoId)
                    }.also { array ->
                        adapter.updateAdapter(array)
                        if (selectedPosition > 1) {
                            binding.list.post { binding.list.scrollToPosition(selectedPosition) }
                        }
                    }
                }
            }.onError {
                // A stream error mirrors the unsuccessful-result branch: error state plus the
                // reload offer, again only on refresh.
                if (isRefresh) {
                    fakeRequestFail()
                    stateManager.showError()
                    val activity = context.findActivity()
                    if (activity is XuArchActivity) {
                        activity.showLineDialog {
                            loadGroupVideos(true)
                        }
                    }
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // onDetach is fixed to an empty lambda in this class, so this call performs no further
        // work.
        onDetach()
    }
}

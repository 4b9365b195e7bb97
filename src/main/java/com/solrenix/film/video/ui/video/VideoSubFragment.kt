/*
 * Shows a channel's short videos in a vertical ViewPager2, one a page, with a single shared
 * VideoView moved into whichever page is played. loadVideos fills videoList from VideoApi, paging
 * by the last held id and the held count; a refresh clears the list and resets currentPosition so
 * the first page counts as new. A page change posts a StateUpdateRunnable with its position, and
 * playAt, reached from outside through the companion's playVideoAt, detaches the player, points it
 * at the video's URL and adds it to that page's holder. The adapter's item callbacks act on
 * videoList by position, and result handlers of this package read and write the public fields.
 * setupViews must run before any play, since it creates controller and videoView.
 */
package com.solrenix.film.video.ui.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.core.UserManager
import com.app.httpcall.collectInFragment
import com.app.tips.ToastUtils
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.callatra.sections.ActivityClickListener
import com.bratania.Clipboard
import com.app.tips.TipActionsKt
import com.helper.StringResources
import com.prinolix.ui.VodPagerBinding
import com.quanerel.DeepLinkHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.review.VideoCommentDialog
import com.api.CommentApi
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.velvarix.ServiceLocator
import com.video.ListResetTask
import com.video.LoadMoreListener
import com.video.RefreshListener
import com.video.StateUpdateRunnable
import com.video.VideoPlayStats
import com.video.api.VideoApi
import com.exo.ExoPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * One page of the short-video tab: the videos of the channel passed as "sub", one a screen, the
 * page in view playing. Written from its callers (VideoTabFragment, the com.video runnables and
 * listeners, the result handlers of this package).
 */
class VideoSubFragment : LineItemFragment(R.layout.vod_pager), VideoItemListener {

    /**
     * Bound on first read from the fragment's root view, so it can only be read once the view
     * exists; being a lazy, it keeps that first binding afterwards.
     */
    val binding: VodPagerBinding by lazy { VodPagerBinding.bind(requireView()) }
    /**
     * Built once around binding.stateLayout; the loading, empty, content and error calls below
     * switch what that layout shows.
     */
    val pageState: StatePresenter.StateActions by lazy { StatePresenter().forLayout(binding.stateLayout) }
    /**
     * Scoped to the host activity, so every fragment of that activity asking for VideoPlayStats
     * gets this same instance; playAt writes the playing video's ids into it.
     */
    val viewModel by activityViewModels<VideoPlayStats>()

    /**
     * The adapter's backing list: every position in this class is an index into it, so each change
     * must be followed by a notify call on adapter.
     */
    @JvmField val videoList = ArrayList<VideoDetail>()
    @JvmField val maxListSize = 100
    /**
     * Read by onShareClick: while the clicked video's id equals shareId, shareText is copied
     * without a request. This class never assigns either field; they are public for the other code
     * of the package.
     */
    @JvmField var shareId = ""
    @JvmField var shareText = ""
    /**
     * Set while a favour request is out so further taps return early; this class never clears it
     * itself, but hands the fragment to ClearSendingFlagAction in that request's onFinally.
     */
    @JvmField var isFavorRequesting = false
    /**
     * Same guard for likes, cleared in the like request's onFinish.
     */
    private var isLikeRequesting = false
    /**
     * Index of the page playAt last filled, or -1 for none; onPageSelected posts nothing for this
     * same position.
     */
    private var currentPosition = -1
    private val adapter = VideoAdapter(videoList)
    /**
     * One player for the whole pager, created in setupViews and moved from page to page; nullable
     * so pause, resume and release do nothing before it exists.
     */
    private var videoView: VideoView? = null
    /**
     * Set in setupViews; playAt reads it, so playAt before setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: VideoTikTokController


    /**
     * Made on the first group() call; a video picked in it comes back through selectVideo.
     */
    private val groupDialog by lazy { VideoGroupDialog(requireActivity()) { selectVideo(it) } }

    /** The comment dialog; its answers are handled by ReplyResultHandler and SubFragmentCommentResultHandler. */
    @JvmField val reviewDialogHolder: Lazy<VideoCommentDialog> = lazy { VideoCommentDialog(requireActivity(), ::onComment) }

    /** A reply when parentId is set, else a new comment on the video (as the detail page posts). */
    private fun onComment(videoId: String, content: String, parentId: String, replyUserId: String) {
        val api = ServiceLocator.getService(CommentApi::class.java)
        // An empty parentId is the only test for a new top-level comment; in that branch
        // replyUserId is not used.
        if (parentId.isNotEmpty()) {
            // Both branches share SubFragmentCommentErrorHandler; only the success handler
            // differs.
            api.replyComment(parentId, replyUserId, content).collectInFragment(this, ReplyResultHandler(this))
                .onError(SubFragmentCommentErrorHandler(this))
        } else {
            api.addComment(videoId, content).collectInFragment(this, SubFragmentCommentResultHandler(this))
                .onError(SubFragmentCommentErrorHandler(this))
        }
    }

    /**
     * Read again from the "sub" argument on every access; without arguments it gives an empty id,
     * which is still sent to loadChannelHome.
     */
    private val channelId: String get() = arguments?.getString("sub").orEmpty()

    /**
     * Wires pager, refresh layout and player before any load; it ends in the loading state, which
     * loadVideos replaces with content, empty or error.
     */
    override fun setupViews() {
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.pager.adapter = adapter
        // Routes the adapter's item callbacks (like, share, report and the rest) to this fragment.
        adapter.listener = this
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posting runs StateUpdateRunnable on a later pass of the main thread instead of
                // inside the callback; reselecting the page already played posts nothing.
                if (position != currentPosition) binding.pager.post(StateUpdateRunnable(this@VideoSubFragment, position))
            }
        })
        binding.refreshLayout.setOnRefreshListener(RefreshListener(binding, this))
        binding.refreshLayout.setOnLoadMoreListener(LoadMoreListener(binding, this))
        pageState.config().retryListener = ActivityClickListener(this, 2)
        controller = VideoTikTokController(requireContext())
        // The player engine comes from ExoPlayerFactory; the controller is attached once here, and
        // playAt only adds each page's tiktokView to it.
        videoView = VideoView(requireContext()).apply {
            setVideoController(controller)
            setPlayerFactory(ExoPlayerFactory())
        }
        pageState.showLoading()
    }

    /**
     * Loads only on a refresh or while nothing is held, so coming back to a filled page does not
     * reload it.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh || videoList.isEmpty()) loadVideos(true)
    }

    /** The next videos of the channel after the last one held; a refresh starts the list again. */
    fun loadVideos(refresh: Boolean) {
        // Paging cursor: after 20 videos ending with id "v20" the call is loadChannelHome(channel,
        // "v20", "20"); a refresh sends "" and "0".
        val lastId = if (refresh) "" else videoList.lastOrNull()?.id.orEmpty()
        val count = if (refresh) "0" else videoList.size.toString()
        ServiceLocator.getService(VideoApi::class.java).loadChannelHome(channelId, lastId, count).collectInFragment(this) {
            // Both spinners are stopped whatever the outcome, since this one callback serves
            // refresh and load-more alike.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                // Cleared only once the answer has succeeded, so a failed refresh keeps the old
                // videos on screen.
                if (refresh) videoList.clear()
                // Only incoming videos whose id is not already in videoList are appended, so a
                // page overlapping the last one adds no repeats.
                videoList.addAll(it.data.filter { v -> videoList.none { old -> old.id == v.id } })
                adapter.notifyDataSetChanged()
                if (videoList.isEmpty()) pageState.showEmpty() else pageState.showContent()
                if (refresh && videoList.isNotEmpty()) {
                    // Reset before ListResetTask is posted, so the next selection of position 0 is
                    // not skipped as a repeat of the old page.
                    currentPosition = -1
                    binding.pager.post(ListResetTask(this))
                }
            } else if (videoList.isEmpty()) {
                pageState.showError()
            }
        }.onError(SubFragmentLoadErrorHandler(this))
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child; asking it for the
     * holder at an adapter position gives null when that page is not laid out, and callers then
     * return.
     */
    private fun holderAt(position: Int): VideoAdapter.VideoViewHolder? {
        val list = binding.pager.getChildAt(0) as RecyclerView
        return list.findViewHolderForAdapterPosition(position) as VideoAdapter.VideoViewHolder?
    }

    /**
     * Returns without change when the index is out of range, the page has no holder yet or no
     * player exists.
     */
    private fun playAt(position: Int) {
        val detail = videoList.getOrNull(position) ?: return
        val holder = holderAt(position) ?: return
        val view = videoView ?: return
        // Stops the previous video before the new URL is set; the player is then pulled from its
        // old page because a view can have one parent only and addView would throw otherwise.
        view.release()
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        view.setLooping(detail.isLoop)
        view.setUrl(detail.vPlayUrl())
        holder.tiktokView.setIsAdType(detail.isAd)
        controller.addControlComponent(holder.tiktokView, true)
        // Index 0 puts the player under the page's other children, so its overlay is drawn on top.
        holder.container.addView(view, 0)
        view.start()
        currentPosition = position
        viewModel.videoId = detail.id
        viewModel.channelId = detail.channelId
    }

    /** A video picked in the group list: the page moves to it, after the one in view if the list lacks it. */
    private fun selectVideo(detail: VideoDetail) {
        val index = videoList.indexOfFirst { it.id == detail.id }
        if (index >= 0) {
            // Jumps without scrolling; onPageSelected then posts the play for the new page if the
            // page changed.
            binding.pager.setCurrentItem(index, false)
        } else {
            val next = binding.pager.currentItem + 1
            // Inserted right after the page in view, e.g. at 4 when page 3 shows, so videos from 4
            // on shift down by one.
            videoList.add(next, detail)
            adapter.notifyItemInserted(next)
            binding.pager.setCurrentItem(next, false)
        }
    }

    /**
     * Ads cannot be liked, and one like request runs at a time; the heart flips at once and is set
     * back to the old state on failure.
     */
    override fun onLikeClick(position: Int, holder: VideoAdapter.VideoViewHolder) {
        val detail = videoList.getOrNull(position) ?: return
        if (isLikeRequesting || detail.isAd) return
        isLikeRequesting = true
        holder.likeText.isSelected = !detail.isLike
        ServiceLocator.getService(VideoApi::class.java).likeVideo(detail.id, detail.channelId).collectInFragment(this) {
            if (it.isSuccess) {
                val liked = it.data!!
                val item = videoList[position]
                // The count follows the server's answer, not the tap: a like adds one, an unlike
                // takes one but never below zero, so 0 likes and an unlike stay at 0.
                val delta = if (!liked && item.likeCount > 0) -1 else if (liked) 1 else 0
                // The entry is replaced by a copy rather than changed in place.
                val updated = item.copy(likeCount = item.likeCount + delta, isLike = liked)
                videoList[position] = updated
                // Under one like the label shows the common_like_first text instead of a count.
                holder.likeText.text = if (updated.likeCount < 1) StringResources.getString(R.string.common_like_first) else updated.kLikeCount
                holder.likeText.isSelected = liked
            } else {
                holder.likeText.isSelected = detail.isLike
            }
            // Any action in the answer is shown as a tip, after success and failure alike.
            it.action?.let { action -> TipActionsKt.showTipFromHost(this, action) }
        }.onError {
            holder.likeText.isSelected = detail.isLike
            SubFragmentActionErrorHandler(this).invoke(it)
        }.onFinish { isLikeRequesting = false }
    }

    /** Favour needs a bound login; one request at a time, the button flipped before the answer. */
    override fun onItemUpdated(position: Int) {
        val detail = videoList.getOrNull(position) ?: return
        val holder = holderAt(position) ?: return
        if (!UserManager.hasBindLogin()) {
            ToastUtils.showResToast(this, R.string.common_toast_login)
            DeepLinkHandler.handleDeepLink(requireContext(), Uri.parse("user/login"), Bundle())
            return
        }
        // Tested after the login check, so a tap without login never sets the flag.
        if (isFavorRequesting) return
        isFavorRequesting = true
        // Flipped before the answer; FavorCallback and VideoFavorErrorHandler get detail and
        // holder for the outcome.
        holder.favorView.isSelected = !detail.isFavor
        ServiceLocator.getService(VideoApi::class.java).favorVideo(detail.id, detail.channelId)
            .collectInFragment(this, FavorCallback(detail, this, position, holder))
            .onError(VideoFavorErrorHandler(holder, detail, this))
            .onFinally(ClearSendingFlagAction(this))
    }

    override fun onCommentClick(position: Int, holder: VideoAdapter.VideoViewHolder) {
        val detail = videoList.getOrNull(position) ?: return
        // The dialog is created on first use here; what it posts comes back through onComment.
        reviewDialogHolder.value.setVideoId(detail.id)
    }

    /** The share text is fetched once a video and copied; the same video copies the kept text. */
    override fun onShareClick(position: Int, holder: VideoAdapter.VideoViewHolder) {
        val detail = videoList.getOrNull(position) ?: return
        if (shareId == detail.id) {
            Clipboard.copyToClipboard(requireActivity(), shareText)
            ToastUtils.showResToast(this, R.string.user_toast_success_copy_invite)
            return
        }
        // A different video's share text is fetched; SubFragmentInviteCopyResultHandler is given
        // this fragment and the video.
        ServiceLocator.getService(VideoApi::class.java).loadShareUrl(detail.id, detail.channelId)
            .collectInFragment(this, SubFragmentInviteCopyResultHandler(this, detail))
            .onError(SubFragmentActionErrorHandler(this))
    }

    /** Report. */
    override fun onItemRemoved(position: Int) {
        val detail = videoList.getOrNull(position) ?: return
        // Opens the report screen by deep link, with the video and channel ids as query
        // parameters.
        DeepLinkHandler.handleDeepLink(requireContext(), Uri.parse("video/report?videoId=" + detail.id + "&channelId=" + detail.channelId), Bundle())
    }

    /** The film the video comes from (the link and the title). */
    override fun onItemDeleted(position: Int) {
        // Does nothing when the video carries no vod.
        val vod = videoList.getOrNull(position)?.vod ?: return
        DeepLinkHandler.handleDeepLink(requireContext(), Uri.parse(vod.url), Bundle())
    }

    /** Full screen, from the position playing now. */
    override fun onItemSelected(position: Int) {
        val detail = videoList.getOrNull(position) ?: return
        val params = Bundle().apply {
            putString("videoId", detail.id)
            putString("channelId", detail.channelId)
            putString("siteId", detail.siteId)
            putString("videoUrl", detail.vPlayUrl())
            putString("videoTitle", detail.titleText)
            // The shared player's current position narrowed to Int, or 0 when there is no player.
            putInt("videoPosition", (videoView?.currentPosition ?: 0L).toInt())
            putInt("isFree", detail.isFree)
            putInt("duration", detail.duration)
        }
        DeepLinkHandler.handleDeepLink(requireContext(), Uri.parse("video/full"), params)
    }

    override fun group(position: Int) {
        val detail = videoList.getOrNull(position) ?: return
        // Fills the group dialog with this video; a pick there comes back through selectVideo.
        groupDialog.updateGroup(detail, false)
    }

    /**
     * These three adapter events are left without effect on this page.
     */
    override fun onControlsToggled() {}

    override fun onPlayStateChanged(playing: Boolean) {}

    override fun onProgressChanged(position: Int, progress: Int) {}

    override fun onPause() {
        super.onPause()
        // The shared player follows the fragment's pause and resume, so the video stops while the
        // page is hidden.
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player together with the fragment's view.
        videoView?.release()
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        @JvmStatic
        fun playVideoAt(fragment: VideoSubFragment, position: Int) = fragment.playAt(position)

        /** One more comment on the video in view. */
        @JvmStatic
        fun updateCommentCount(fragment: VideoSubFragment) {
            // Works on the page in view, not on a video id; the label changes only when that
            // page's holder is laid out.
            val position = fragment.binding.pager.currentItem
            val detail = fragment.videoList.getOrNull(position) ?: return
            val updated = detail.copy(commentCount = detail.commentCount + 1)
            fragment.videoList[position] = updated
            fragment.holderAt(position)?.commentText?.text = updated.kCommentCount
        }
    }
}

package com.solrenix.film.video.ui.video

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.cleanup.ActivityCleaner
import com.http.HttpCall
import com.prinolix.ui.LikePagerBinding
import com.settings.VideoSettingsHelper
import com.systembar.SystemBar
import com.systembar.WindowUtils
import com.solrenix.film.video.ui.thread.applyImmersive
import com.video.VideoPlayStats
import xyz.doikki.videoplayer.player.VideoView

// The short video's detail page (VideoDetailActivity): the names it calls, joined to what the build
// has, as the thread clip page's are (ThreadVideoForms.kt).

// Its answer handlers under the names the page gives them.
typealias CommentSuccessCallback = VideoDetailCommentResultHandler
typealias CommentErrorCallback = VideoDetailLoadErrorHandler
typealias ReplySuccessCallback = VideoDetailReplyHandler
typealias ReplyErrorCallback = VideoDetailActionErrorHandler
typealias ShareSuccessCallback = InviteCopyResultHandler
typealias ShareErrorCallback = VideoDetailRefreshErrorHandler
typealias FavorSuccessCallback = FavorToggleResultHandler
typealias FavorErrorCallback = VideoDetailFavorErrorHandler
typealias FavorFinishCallback = ClearLoadingFlagAction

fun <T : Any> HttpCall<T>.collectInScope(handler: (Throwable) -> Any?): HttpCall<T> = onError(handler)

fun com.c.ui.arch.XuArchActivity.checkNetworkLine(onSelect: ((com.c.data.LineItem) -> Unit)?) =
    showLineDialog(onSelect)

// The list's holder under the names the page reads.
val VideoAdapter.VideoViewHolder.mPosition: Int get() = currentPosition
val VideoAdapter.VideoViewHolder.likeView get() = likeText
val VideoAdapter.VideoViewHolder.commentView get() = commentText
val VideoAdapter.VideoViewHolder.favorCountView get() = favorText
val VideoAdapter.VideoViewHolder.statusComponent get() = tiktokView
val VideoAdapter.VideoViewHolder.containerView get() = container

val LikePagerBinding.tb get() = toolbar
val LikePagerBinding.lytState get() = stateLayout

// The play stats (VideoPlayStats) under the page's names: the scroll direction is the stats'
// source type ("up"/"down"), the plays counted as the full-screen player counts them (playCount).
var VideoPlayStats.pageState: String
    get() = sourceType
    set(value) { sourceType = value }
var VideoPlayStats.trackedCount: Int
    get() = playCount
    set(value) { playCount = value }

fun VideoPlayStats.buildLoadLog(videoId: String, channelId: String, success: Boolean) =
    VideoPlayStats.buildLoadLog(this, videoId, channelId, success)

val com.app.core.UserManager.hasBindLogin: Boolean get() = hasBindLogin()

fun ActivityCleaner.release(activity: android.app.Activity) = clean(activity)

fun VideoSettingsHelper.setDefaultSettings(videoView: VideoView) = applySettings(videoView)

// The system bars, as the thread clip page sets them.
fun SystemBar.setTransparent(light: Boolean) = setLight(light)

fun WindowUtils.setFullScreen(window: android.view.Window, light: Boolean) = SystemBar(window, true).setLight(light)

fun WindowUtils.setNavigation(window: android.view.Window, light: Boolean) = SystemBar(window, false).setLight(light)

fun WindowUtils.setLight(window: android.view.Window, fits: Boolean) =
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits)

/** Hides both bars; a swipe shows them for a while. */
fun WindowUtils.commit(window: android.view.Window) = applyImmersive(window)

// The state views.
fun StateLayout.switchTo(factory: () -> android.view.View) = obtainView(factory)

val StatePresenter.loadingText get() = loadingTextRes

fun SimpleStateView.resetStyle() = prepare()

fun SimpleStateView.centerContent() = reset()

fun SimpleStateView.hideAction() = hideButton()

fun SimpleStateView.setAction(textRes: Int, backgroundRes: Int, listener: android.view.View.OnClickListener?) =
    setButton(textRes, backgroundRes, listener)

package com.solrenix.film.video.ui.thread

import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b.bk.BKLinearLayout
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.fenlenia.DividerItemDecoration
import com.peldero.LoadMoreAdapter
import com.prinolix.ui.ActivityVodDetailBinding
import com.prinolix.ui.ImageLinkBinding
import com.systembar.SystemBar
import com.window.WindowUtils

// The thread article screen (ThreadArticleActivity) and its image page (ThreadImageFragment): the
// names they read, joined to what the build has.

// Its callbacks are the Java handlers of this package.
typealias ThreadDetailSuccess = ThreadArticleDetailResultHandler
typealias ThreadDetailError = ThreadArticleErrorHandler
typealias CommentPostSuccess = ThreadArticleCommentResultHandler
typealias CommentPostComplete = ArticleLoadingResetter
typealias CommentPostError = ArticleErrorHandler
typealias ReplySuccess = ArticleReplyResultHandler
typealias ReplyComplete = ThreadArticleResetHandler
typealias ReplyError = ArticleErrorHandler2

// activity_thread_detail's binding (ActivityVodDetailBinding) under the layout's id names.
val ActivityVodDetailBinding.lytState: StateLayout get() = stateLayout
val ActivityVodDetailBinding.txtComment: TextView get() = commentCountText
val ActivityVodDetailBinding.listComment: RecyclerView get() = commentList
val ActivityVodDetailBinding.lytComment: LinearLayout get() = commentLayout
val ActivityVodDetailBinding.imgBack: ImageView get() = backButton
val ActivityVodDetailBinding.lytPost: BKLinearLayout get() = postLayout

// fragment_thread_image's binding under the layout's id names.
val ImageLinkBinding.imgCover: ImageView get() = coverImage
val ImageLinkBinding.imgLink: ImageView get() = linkImage
val ImageLinkBinding.lytLink: BKLinearLayout get() = linkLayout

/** The comment list's paging key (the key the next page is asked with). */
fun LoadMoreAdapter.setNextKey(key: String) {
    nextKey = key
}

/** The divider's insets at the row's start and end. */
fun DividerItemDecoration.setMargins(start: Float, end: Float) {
    marginStart = start
    marginEnd = end
}

/** The state set up before the first load: loading, until the detail answers. */
fun StatePresenter.StateActions.showRetryButton() = showLoading()

/** The state view's text and colour set-up before its text (the forms the other screens call). */
fun SimpleStateView.showContent() = prepare()
fun SimpleStateView.setText(textRes: Int) = setMessage(textRes)

// The screen's window: drawn behind a transparent status bar (the toolbar takes its padding), light
// icons off on both bars.
fun WindowUtils.setStatusBar(window: Window, drawBehind: Boolean) =
    com.systembar.WindowUtils.applyWindowFlags(window, drawBehind)
fun WindowUtils.getWindowRoot(activity: android.app.Activity) = com.systembar.WindowUtils.barOf(activity)
fun WindowUtils.setDark(window: Window, light: Boolean) = SystemBar(window, false).setLight(light)
fun SystemBar.setFullScreen(light: Boolean) = setLight(light)

/** A comment page that failed ends its load-more (the footer offers the retry). */
@Suppress("UNUSED_PARAMETER")
fun ThreadArticleActivity.finishRefresh(ignored: Any?) = commentAdapter.loadMoreFinish()

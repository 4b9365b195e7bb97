package com.solrenix.film.video.ui.article

import android.view.View
import com.app.core.AppConfig
import com.c.data.LineItem
import com.c.data.XuSimpleResult
import com.c.ui.state.StatePresenter
import com.commentstate.StateCanDelete
import com.commentstate.StateHasLike
import com.prinolix.ui.ArticleDetailBinding
import com.systembar.WindowUtils

// The article detail's handlers and call forms under the names the screen calls them by.

/** A posted comment's answer: inserted below the first row, the dialog closed. */
typealias PostCommentSuccessCallback = ArticleDetailCommentPostCallback
@Suppress("FunctionName")
fun PostCommentCompleteCallback(activity: ArticleDetailActivity): () -> Unit {
    val action = ArticleDetailResetFlagAction(activity)
    return { action.invoke() }
}
typealias PostCommentErrorCallback = ArticleErrorHandler

/** A reply's answer: the comments reloaded, the dialog closed. */
typealias ReplySuccessCallback = ArticleCommentReplyResultHandler
@Suppress("FunctionName")
fun ReplyCompleteCallback(activity: ArticleDetailActivity): () -> Unit {
    val action = ArticleDetailResetStateAction(activity)
    return { action.invoke() }
}
typealias ReplyErrorCallback = ArticleDetailErrorHandler2

/** The article's answer (body, films, comments) and the related articles' answer. */
typealias ArticleResultCallback = ArticleDetailResultHandler
typealias VodListCallback = ArticleCommonListHandler

/** The back-to-top button: the page scrolled to the top, the button hidden. */
@Suppress("FunctionName")
fun ScrollToTopAction(binding: ArticleDetailBinding): (View) -> Unit {
    val action = ResetScrollOnClickListener(binding)
    return { action.invoke(it) }
}

/** The comment bar: the comment dialog with its hint. */
@Suppress("FunctionName")
fun CommentInputClickAction(activity: ArticleDetailActivity): (View) -> Unit {
    val action = ArticleDetailViewClickListener(activity)
    return { action.invoke(it) }
}
typealias CommentEventHandler = ArticleCommentEventHandler
/** A reply changed elsewhere (eventUpdateReplyArticle): the comments reloaded. */
@Suppress("FunctionName")
fun ReplyUpdateObserver(activity: ArticleDetailActivity): (String) -> Unit {
    val action = ArticleDetailLoadingCallback(activity)
    return { action.invoke(it) }
}

// The layout's views under the names the screen reads.
val ArticleDetailBinding.lytState get() = stateLayout
val ArticleDetailBinding.bgComment get() = commentBackground
val ArticleDetailBinding.txtComment get() = commentText
val ArticleDetailBinding.listComment get() = commentList
val ArticleDetailBinding.lytComment get() = commentLayout
val ArticleDetailBinding.btnTop get() = topButton
val ArticleDetailBinding.btnShare get() = shareButton

fun XuSimpleResult<*>.isSuccess() = isSuccess

/** The like or delete state of a comment or reply set from a loaded page. */
fun StateHasLike.mark(id: String, value: Boolean) = update(id, value)
fun StateCanDelete.mark(id: String, value: Boolean) = update(id, value)

/** The state layout's settings: its retry button runs onRetry. */
fun StatePresenter.StateActions.options() = RetryOptions(presenter())

class RetryOptions(presenter: StatePresenter) {
    var onRetry: View.OnClickListener? by presenter::retryListener
}

/** A failed comment page: the line dialog. */
fun ArticleDetailActivity.handleLoadError(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

/** The window's bars as the other screens have them (XuArchActivity's; this screen's setupSystemBars sets up its views). */
fun ArticleDetailActivity.initWindow() {
    val statusBar = WindowUtils.stateOf(this)
    statusBar.window.statusBarColor = AppConfig.darkBackgroundColor
    statusBar.setLightStatusBar(false)
    val bar = WindowUtils.barOf(this)
    bar.setColor(AppConfig.lightTextColor)
    bar.setLight(false)
}

package com.solrenix.film.video.ui.live

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import android.view.Window
import com.b.rv.itemtype.ItemHolder
import com.c.data.CinemaLog
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommentList
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.velmetia.VersionedLiveData
import java.util.WeakHashMap
import android.app.Activity
import com.cinema.live.CinemaScrollTask
import com.cinema.live.CinemaSourceDialog
import com.cinema.live.CinemaSourcePopup
import com.cinema.live.PopupScrollTask
import com.dalnodex.FooterPresenter
import com.ext.updateAdapter
import com.peldero.LoadMoreAdapter
import com.prinolix.ui.SourceListBinding
import com.prinolix.ui.VodDetailBinding
import com.prinolix.ui.VodListBinding
import com.router.DeepLinkRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.solrenix.film.video.widget.controller.LiveStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.systembar.WindowUtils
import com.video.api.CinemaApi
import com.video.settings.VodSettings
import kotlin.math.max

// The live room's calls in the forms it writes them, on the classes that hold them.

// ---- the room's model (CinemaPlayViewModel)

/** Loads the room (detail, then the online count every minute). */
fun CinemaPlayViewModel.loadDetail() = loadCinema()

fun CinemaPlayViewModel.reload() = loadCinema()

/** The failing part ("detail" or "online"). */
val CinemaPlayViewModel.retry get() = errorSignal

/** Each play URL the room is given (every detail load while playing, every source switch). */
val CinemaPlayViewModel.playLiveData get() = urlLiveData

/** The playing film's id once known: its comments are (re)loaded then. */
val CinemaPlayViewModel.errorLiveData get() = vodIdLiveData

val CinemaPlayViewModel.detail get() = currentDetail

val CinemaPlayViewModel.sourceList get() = getSourceList()

fun CinemaPlayViewModel.changeScene(item: CinemaPlayUrlItem) = selectSource(item)

fun CinemaPlayViewModel.getLoadLog(error: String, isPlay: Boolean) = reportLoadLog(error, isPlay)

/** When the source began preparing (ms): the load log's start. */
var CinemaPlayViewModel.speedData: Long
    get() = loadStartTime
    set(value) {
        loadStartTime = value
    }

/**
 * The time watched since the room opened (or since the last such log), in whole seconds; null
 * before the detail is loaded.
 */
fun CinemaPlayViewModel.getLiveLog(): CinemaLog? {
    if (currentDetail == null || cinemaId.isEmpty()) return null
    val now = System.currentTimeMillis()
    val log = CinemaLog(cinemaId, siteId, vodId, createTime, now, max(0L, (now - createTime) / 1000).toInt())
    createTime = now
    return log
}

// ---- the room's views

val VodDetailBinding.lytVod get() = vodLayout
val VodDetailBinding.imgCover get() = coverImage
val VodDetailBinding.titleText get() = vodTitleText
val VodDetailBinding.btnVod get() = vodButton
val VodDetailBinding.lytViewer get() = viewerLayout
val VodDetailBinding.txtRefresh get() = refreshText
val VodDetailBinding.btnReload get() = reloadButton
val VodDetailBinding.btnSource get() = sourceButton
val VodDetailBinding.list get() = viewerList
val VodDetailBinding.lytFavor get() = favorLayout
val VodDetailBinding.feedList get() = commentList
val VodDetailBinding.lytComment get() = commentLayout
val VodDetailBinding.cinemaText get() = toolbarTitle
val VodDetailBinding.lytFail get() = failLayout
val VodDetailBinding.lytState get() = stateLayout

var SmartRefreshLayout.onRefreshListener: OnRefreshListener?
    get() = null
    set(value) {
        setOnRefreshListener(value)
    }

val CinemaPlayVod.actorsText get() = getActorsText()

/** A viewer's avatar row (data-bound, variable 4). */
fun ItemHolder.bindAvatar(avatar: ViewerAvatar) {
    DataBindingUtil.getBinding<ViewDataBinding>(itemView)?.setVariable(4, avatar)
}

fun CinemaApi.favor(cinemaId: String) = favorCinema(cinemaId)

typealias FavorSuccessCallback = FavorResultHandler
typealias FavorErrorCallback = RequestErrorHandler

/** The error state's retry (the state bound to this activity). */
fun XuArchActivity.setRetryAction(action: () -> Unit) {
    StateHelper.ofActivity[this]?.config()?.errorClick = action
}

/** Sends one log to the stream's observers. */
fun <T> VersionedLiveData<T>.report(log: T) = dispatchValue(log)

// ---- the room's states (activity and comment area)

/** The activity's state (the room's form): its settings take plain functions. */
fun StatePresenter.bindActivity(activity: XuArchActivity) = StateHelper(forActivity(activity)).also { StateHelper.ofActivity[activity] = it }

/** A layout's state (the room's comment area). */
fun StatePresenter.bindLayout(layout: StateLayout) = StateHelper(forLayout(layout))

/** A state controller whose retry settings are functions: the error view's retry button runs them. */
class StateHelper(private val actions: StatePresenter.StateActions) {
    private val options = Options(actions.presenter())

    fun config() = options

    fun showLoading() = actions.showLoading()

    fun showContent() = actions.showContent()

    fun showError() = actions.showError()

    /** Back to the loading state (a retry, before the data is loaded again). */
    fun retry() = actions.showLoading()

    class Options(private val presenter: StatePresenter) {
        /** Run by the error view's retry button (unless [errorClick] is set). */
        var retryListener: (() -> Unit)? = null
            set(value) {
                field = value
                if (errorClick == null) presenter.onRetry = value
            }
        /** The error view's retry, in place of [retryListener]. */
        var errorClick: (() -> Unit)? = null
            set(value) {
                field = value
                presenter.onRetry = value ?: retryListener
            }
        /** The empty view's click (the presenter's empty view has no button). */
        var emptyClick: (() -> Unit)? = null
    }

    companion object {
        /** The state bound to each activity, for setRetryAction. */
        val ofActivity = WeakHashMap<Activity, StateHelper>()
    }
}

fun DeepLinkRouter.open(context: Context, route: String) = route(context, Uri.parse(route))

fun WindowUtils.setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)

// ---- the comment list (LoadMoreAdapter paged by its next key)

fun LoadMoreAdapter.setEmptyView(view: FooterPresenter) = setFooterFactory(view)

fun LoadMoreAdapter.setLoadMoreEnabled(enabled: Boolean) = setLoadingEnabled(enabled)

fun LoadMoreAdapter.setOnLoadMore(action: () -> Unit) = setLoadMoreAction(action)

fun LoadMoreAdapter.updateCursor(next: String) {
    nextKey = next
}

val LoadMoreAdapter.cursor get() = nextKey

fun LoadMoreAdapter.setNextCursor(next: String) = updateCursor(next)

fun LoadMoreAdapter.setPageData(items: List<Any>, hasMore: Boolean, refresh: Boolean) = setItems(items, hasMore, refresh)

/** A page of the room's comments goes to CommentListCallback: the rows, the comment area's state, the liked and own. */
fun CinemaActivity.onPageLoaded(page: XuSimpleResult<VodCommentList>, refresh: Boolean) = CommentListCallback(refresh, this)(page)

/** A failed first page leaves the list as it is; a failed next page shows the footer's retry. */
fun LoadMoreAdapter.onPageFailed(refresh: Boolean) {
    if (!refresh) showLoadFailed()
}

// ---- the player

fun VodSettings.mediaCodec() = isAccelerate

fun VodVideoView.currentPlayUrl() = getPrepareUrl()

fun LiveStandardController.setInductionWidth(enabled: Boolean) {
    inductionWidth = enabled
}

/** The spinner for the next preparing state, shown at once. */
fun XuLiveLoadingView.start() {
    loading = true
    updateVisibility(false)
    visibility = View.VISIBLE
}

/** The room's status (e.g. not showing now) in place of the spinner. */
fun XuLiveLoadingView.showStatus(text: String) {
    findViewById<TextView>(R.id.loading_txt_status).text = text
    updateVisibility(true)
    visibility = View.VISIBLE
}

fun XuVodErrorView.setRetryListener(retry: () -> Unit) = findViewById<View>(R.id.status_btn).setOnClickListener { retry() }

// ---- the source sheet (dialog) and the full-screen source popup

/** Shows the sources, the selected one scrolled into view. */
fun CinemaSourceDialog.showList(list: List<CinemaPlayUrlItem>) {
    adapter.updateAdapter(list)
    val selected = list.indexOfFirst { it.selected }
    if (selected >= 0) (binding.value as SourceListBinding).list.post(CinemaScrollTask(this, selected))
    show()
}

/** Shows the sources at the right edge of [parent], the selected one scrolled into view. */
fun CinemaSourcePopup.showListAt(parent: View, list: List<CinemaPlayUrlItem>) {
    getAdapter().updateAdapter(list)
    val selected = list.indexOfFirst { it.selected }
    if (selected >= 0) (binding.value as VodListBinding).listView.post(PopupScrollTask(this, selected))
    showAtLocation(parent, Gravity.END, 0, 0)
}

// ---- the room under the names its Java-form helpers call

fun CinemaActivity.getDetailViewModel() = detailViewModel

/** The room is in the foreground (resumed): only then does its heartbeat report. */
val CinemaActivity.isActive get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/** The heartbeat has started (the room starts it once). */
var CinemaActivity.dataLoaded: Boolean
    get() = isDataLoaded
    set(value) {
        isDataLoaded = value
    }

fun CinemaActivity.switchSource(item: CinemaPlayUrlItem) = CinemaActivity.switchSource(this, item)

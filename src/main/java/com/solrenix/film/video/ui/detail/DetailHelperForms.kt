package com.solrenix.film.video.ui.detail

import com.app.core.AppConfig
import com.app.core.PlayConfig
import com.http.HttpCall
import com.solrenix.film.video.data.VodEpisodeItem

/*
 * The call forms the film screen's Kotlin helpers use (BarrageToggleListener, CommentPostHandler, ReplyFunction,
 * DecorViewUpdater, EpisodeSelectHandler, OnlineReportCoroutine), over the members that hold them.
 */

/** The danmaku switch in the static form the barrage button's listener calls. */
fun VodDetailActivity.Companion.setDanmakuVisible(activity: VodDetailActivity, visible: Boolean, inFullScreen: Boolean) =
    activity.setDanmakuEnabled(visible, inFullScreen)

/** The Java completion handlers (ResetRefreshFlag, ClearFlagAction) run when a post ends. */
fun <T : Any> HttpCall<T>.onCompletion(action: Function0<*>) = onFinally(action)

/** The sources of the film (the source popup's list) and the episode pick. */
val VodDetailViewModel2.sourceList get() = sources()
fun VodDetailViewModel2.selectEpisode(episode: VodEpisodeItem) = changeEpisode(episode)

/** The screen is in the foreground (the online-play report runs only then). */
val VodDetailActivity.resumed get() = isForeground

/** The play-online log's interval in seconds, from the start-up config. */
val PlayConfig.logInterval2: Long get() = AppConfig.getOnlineLogInterval()

package com.solrenix.film.video.ui.detail

import com.app.core.PlayConfig
import kotlinx.coroutines.CoroutineScope

/** The film screen's names its danmaku send and cancel handlers read (DanmakuPostHandler, DanmakuCancelHandler; videoView is the screen's field). */

/** The start-up config's danmaku switch (1 turns the bullet comments on). */
val PlayConfig.openDanmaku: Int get() = danmakuMode

/** Resumes the screen's player after a second (resumeVideoCoroutine in the form the cancel handler calls it). */
suspend fun CoroutineScope.resumeVideoCoroutine(activity: VodDetailActivity) = activity.resumeVideoCoroutine().invoke(this)

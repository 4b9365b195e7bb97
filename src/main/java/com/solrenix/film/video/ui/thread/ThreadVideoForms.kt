/*
 * Gives the thread clip list and clip page the names they call, each passed straight through to an
 * existing member: the cover image's fields, the pager binding's state layout, system-bar and
 * immersive settings, the state presenter's empty and error renderers, the clip detail's fields
 * and the result's success flag and data. Nothing here keeps state of its own.
 */
package com.solrenix.film.video.ui.thread

import com.c.data.StaticImage

// The thread clip list (ThreadVideoAdapter): the cover's names as it reads them.

fun StaticImage.getImageGroup(): String = imageGroup

fun StaticImage.getImagePath(): String = imagePath

// The clip page (ThreadVideoActivity): the names it calls, joined to what the build has.

val com.prinolix.ui.PagerLayoutBinding.lytState: com.c.ui.state.StateLayout get() = stateLayout

/**
 * The system-bar state comes from the utility's stateOf for this activity.
 */
fun com.systembar.WindowUtils.systemBarsOf(activity: android.app.Activity) = stateOf(activity)

fun com.systembar.SystemBar.setLightBars(light: Boolean) = setLight(light)

/**
 * Same as setLightNavigationBar except for SystemBar's second argument, true here and false there.
 */
fun com.systembar.WindowUtils.setLightStatusBar(window: android.view.Window, light: Boolean) =
    com.systembar.SystemBar(window, true).setLight(light)

fun com.systembar.WindowUtils.setLightNavigationBar(window: android.view.Window, light: Boolean) =
    com.systembar.SystemBar(window, false).setLight(light)

fun com.systembar.WindowUtils.setDecorFitsSystemWindows(window: android.view.Window, fits: Boolean) =
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits)

/** Hides both bars; a swipe shows them for a while. */
fun com.systembar.WindowUtils.applyImmersive(window: android.view.Window) {
    val controller = androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
    // systemBars() hides the status and navigation bars together.
    controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    controller.systemBarsBehavior =
        androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * Reads and writes emptyRenderer as is, so a null written here is stored as null.
 */
var com.c.ui.state.StatePresenter.emptyViewBuilder: ((com.c.ui.state.StateLayout) -> Unit)?
    get() = emptyRenderer
    set(value) { emptyRenderer = value }

var com.c.ui.state.StatePresenter.errorViewBuilder: ((com.c.ui.state.StateLayout) -> Unit)?
    get() = errorRenderer
    set(value) { errorRenderer = value }

/**
 * Passes to reset(); resetStyle below passes to prepare().
 */
fun com.c.ui.state.SimpleStateView.resetContent() = reset()

fun com.c.ui.state.SimpleStateView.resetStyle() = prepare()

/**
 * Function-call forms of the clip detail's fields, as the clip page calls them.
 */
fun com.solrenix.film.video.data.ThreadVideoDetail.getVodDetailUrl(): String = vodDetailUrl
fun com.solrenix.film.video.data.ThreadVideoDetail.getTitle(): String = title
fun com.solrenix.film.video.data.ThreadVideoDetail.getStartSecond(): Int = startSecond
fun com.solrenix.film.video.data.ThreadVideoDetail.getDurationSecond(): Int = durationSecond
fun com.solrenix.film.video.data.ThreadVideoDetail.isAd(): Boolean = isAd
/**
 * Function-call forms of the result's isSuccess and data, for any result type.
 */
fun <T> com.c.data.XuSimpleResult<T>.isSuccess(): Boolean = isSuccess
fun <T> com.c.data.XuSimpleResult<T>.getData(): T = data

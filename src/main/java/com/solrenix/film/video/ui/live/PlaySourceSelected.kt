/*
 * Forwards a chosen play source to the owning CinemaActivity's switchSource, letting the selection
 * travel as a plain function value.
 */
package com.solrenix.film.video.ui.live

import com.solrenix.film.video.data.CinemaPlayUrlItem
import kotlin.jvm.internal.Lambda

class PlaySourceSelected(activity: CinemaActivity) : Lambda<Unit>(1), (CinemaPlayUrlItem) -> Unit {
    val `this$0`: CinemaActivity = activity

    public override operator fun invoke(playSource: CinemaPlayUrlItem) {
        `this$0`.switchSource(playSource)
    }
}

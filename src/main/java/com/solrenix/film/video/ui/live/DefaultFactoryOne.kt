/*
 * Yields the activity's defaultViewModelProviderFactory whenever invoked; nothing is cached, so
 * each call reads the activity's current value.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryOne(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = run {
        activity.defaultViewModelProviderFactory
    }
}

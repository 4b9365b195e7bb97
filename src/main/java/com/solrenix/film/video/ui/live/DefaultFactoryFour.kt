/*
 * Supplies a view-model factory on demand, reading the activity's defaultViewModelProviderFactory
 * on each call instead of caching it at construction.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryFour(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = run {
        activity.defaultViewModelProviderFactory
    }
}

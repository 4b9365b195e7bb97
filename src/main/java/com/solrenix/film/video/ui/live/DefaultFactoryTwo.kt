/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, so the factory
 * is looked up at call time, not construction.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryTwo(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = run {
        activity.defaultViewModelProviderFactory
    }
}

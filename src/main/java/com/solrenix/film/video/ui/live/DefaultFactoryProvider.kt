/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * lazy factory producer.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}

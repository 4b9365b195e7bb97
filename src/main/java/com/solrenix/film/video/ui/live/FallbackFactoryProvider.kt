/*
 * Hands back the activity's defaultViewModelProviderFactory whenever invoked, so a view model
 * lookup can read the factory lazily.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FallbackFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}

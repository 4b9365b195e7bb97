/*
 * Returns the activity's defaultViewModelProviderFactory, read again on each invoke, for use with
 * ViewModelProvider.
 */
package com.solrenix.film.video.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供ViewModel的Factory
 */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

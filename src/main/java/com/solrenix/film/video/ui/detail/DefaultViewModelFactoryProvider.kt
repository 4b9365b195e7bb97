/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, wrapped as a
 * Function0 so it can be passed where a factory producer is expected.
 */
package com.solrenix.film.video.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val factory = activity.defaultViewModelProviderFactory
    return factory
  }
}

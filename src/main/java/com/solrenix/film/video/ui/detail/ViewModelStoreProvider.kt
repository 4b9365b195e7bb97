/*
 * Returns the activity's viewModelStore on each call, so view models kept in it are scoped to that
 * activity.
 */
package com.solrenix.film.video.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供ViewModelStore
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

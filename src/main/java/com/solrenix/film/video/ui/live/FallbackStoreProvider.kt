/*
 * Returns the activity's own ViewModelStore on each call, letting a lazy view model lookup use
 * that store.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FallbackStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}

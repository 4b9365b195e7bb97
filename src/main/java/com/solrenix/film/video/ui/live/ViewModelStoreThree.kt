/*
 * Supplies the activity's viewModelStore lazily; each invocation reads the activity's property
 * afresh rather than using a cached value.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreThree(
    val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore = run {
        activity.viewModelStore
    }
}

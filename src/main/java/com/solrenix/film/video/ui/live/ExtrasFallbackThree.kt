/*
 * Produces creation extras when invoked, preferring the given producer and falling back to the
 * activity's defaultViewModelCreationExtras only when that producer is null.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasFallbackThree(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override operator fun invoke(): CreationExtras = run {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

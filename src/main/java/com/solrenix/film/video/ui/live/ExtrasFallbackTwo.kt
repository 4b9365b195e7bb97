/*
 * Yields creation extras on demand; the producer's non-null result is used when present, otherwise
 * the activity's defaultViewModelCreationExtras when extrasProducer is null.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasFallbackTwo(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override operator fun invoke(): CreationExtras = run {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

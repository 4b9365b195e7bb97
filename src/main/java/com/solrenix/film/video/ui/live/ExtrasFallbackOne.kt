/*
 * Resolves creation extras at call time: a supplied producer's result wins, and
 * defaultViewModelCreationExtras from the activity serve only when extrasProducer is null.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasFallbackOne(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override operator fun invoke(): CreationExtras = run {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

/*
 * Supplies creation extras lazily; because the producer returns non-null extras, the activity's
 * defaultViewModelCreationExtras are used only when no producer was passed.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasFallbackFour(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override operator fun invoke(): CreationExtras = run {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

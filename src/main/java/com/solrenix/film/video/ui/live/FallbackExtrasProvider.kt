/*
 * Produces CreationExtras from the supplied producer when one exists, otherwise from the
 * activity's defaultViewModelCreationExtras, on each call.
 */
package com.solrenix.film.video.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FallbackExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}

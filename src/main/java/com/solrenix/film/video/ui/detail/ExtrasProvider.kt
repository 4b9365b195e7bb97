/*
 * Returns the CreationExtras from the optional producer. It falls back to the activity's default
 * creation extras when the producer is absent or returns null.
 */
package com.solrenix.film.video.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider
    (private val extrasProducer: (Function0<CreationExtras?>)?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val result = if (extrasProducer != null) {
      val extras = extrasProducer.invoke()
      if (extras != null) {
        extras
      } else {
        activity.defaultViewModelCreationExtras
      }
    } else {
      activity.defaultViewModelCreationExtras
    }
    return result
  }
}

package com.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratania.FileUris

/**
 * ViewModels of the activity a view sits in, as fragment-ktx's activityViewModels gives them to a
 * fragment: the activity's store and default factory, and the producer's extras when it gives any.
 */
inline fun <reified VM : ViewModel> View.activityViewModels(
    noinline extrasProducer: (() -> CreationExtras?)? = null
): Lazy<VM> {
    val activity = checkNotNull(FileUris.findActivity(context))
    return ViewModelLazy(
        VM::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory },
        { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
    )
}

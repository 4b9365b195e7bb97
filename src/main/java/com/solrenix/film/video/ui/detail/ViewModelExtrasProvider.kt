/*
 * Returns the caller's producer result when a producer was given, otherwise the activity's default
 * creation extras; the producer is called on each invoke and its result is not cached.
 */
package com.solrenix.film.video.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建视图模型的额外参数（使用传入的提供者或默认值）
 */
class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

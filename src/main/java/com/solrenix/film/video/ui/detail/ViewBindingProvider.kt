/*
 * Supplies the VodPlayerBinding2 binding for the given activity by calling
 * ViewModelHelper.obtainViewModel with a "contentView()" string argument and the binding class.
 */
package com.solrenix.film.video.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.prinolix.ui.VodPlayerBinding2
import com.dallavex.ViewModelHelper

/**
 * 根据内容视图创建ViewBinding
 */
class ViewBindingProvider(
    private val activity: FragmentActivity
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return ViewModelHelper.obtainViewModel(activity,"contentView()", VodPlayerBinding2::class.java)
    }
}

/*
 * Provides the activity's view binding by calling ViewModelHelper.obtainViewModel with the
 * activity, the string contentView() and the VodDetailBinding class.
 */
package com.solrenix.film.video.ui.live

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dallavex.ViewModelHelper
import com.prinolix.ui.VodDetailBinding

class ViewBindingProvider(
    private val activity: FragmentActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ViewModelHelper.obtainViewModel(this.activity, "contentView()", VodDetailBinding::class.java)
    }
}

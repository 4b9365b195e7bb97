package com.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dorrolia.UserFragmentBinding

/**
 * The mine tab's views (fragment_mine, UserFragmentBinding) under the names MineFragment reads: the scan entry
 * (btn_scan) is its marketingBox and the ad box (da_mine) its userCenter.
 */
class FragmentMineBinding(private val views: UserFragmentBinding) : ViewBinding {
    val refreshLayout get() = views.refreshLayout
    val firstList get() = views.firstList
    val secondList get() = views.secondList
    val appList get() = views.appList
    val imgAvatar get() = views.avatarImage
    val lytAvatar get() = views.avatarContainer
    val btnAccelerate get() = views.accelerateButton
    val accelerateText get() = views.accelerateText
    val txtUser get() = views.userText
    val txtInvite get() = views.inviteText
    val txtUrl get() = views.urlText
    val btnEdit get() = views.editButton
    val btnMessage get() = views.messageButton
    val btnNum get() = views.numView as TextView
    val btnQuick get() = views.quickButton
    val marketingBox get() = views.scanButton
    val userCenter get() = views.marketingBox

    override fun getRoot(): View = views.root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentMineBinding(UserFragmentBinding.bind(view))
    }
}

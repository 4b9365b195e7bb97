/*
 * Lets the user pick one avatar from a server list and save it. setFullScreen fetches the avatars
 * and marks as selected each one whose id appears in the current user's avatar path. onItemClick
 * moves the selection by swapping items for copies and notifying their positions, and it records
 * the chosen id. The update button sends that id through editAvatar, and the result and any
 * failure go to AvatarUpdateHandler and AvatarErrorHandler.
 */
package com.solrenix.film.user.ui

import com.velvarix.ServiceLocator

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInActivity
import com.app.core.UserManager
import com.callatra.NavigationClickListener
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.bindview.bindView
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.click.onClick
import com.belvitro.UniformSpacingItemDecoration
import com.dimen.dpToPx
import com.itemtype.bindingItemType
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar
import com.app.tips.ToastUtils
import com.adapter.updateAdapter
import com.ixsavo.api.UserApi

/**
 * The Avatar list page.
 */
class AvatarActivity : XuArchActivity(R.layout.activity_avatar) {
    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    private val listView: RecyclerView by bindView(R.id.list)
    private val cancelButton: TextView by bindView(R.id.btn_cancel)
    private val updateButton: TextView by bindView(R.id.btn_update)

    // 4 is the data-binding variable id the item layout binds to
    private val avatarAdapter = SingleTypeAdapter<UserAvatar, ItemHolder>(
        bindingItemType<UserAvatar>(R.layout.item_avatar, itemId = 4, onClick = ::onItemClick)
    )
    /**
     * Empty means nothing was picked on this screen. Only onItemClick sets it, so an avatar shown
     * as selected from the fetched data alone leaves it empty, and saving then shows the select
     * tip.
     */
    private var selectedAvatarId: String = ""

    /**
     * Clicking the avatar that is already selected does nothing. Otherwise one pass sets the
     * clicked item selected and clears any other selected one. For example, with A selected and C
     * clicked, A is cleared at its index, C is selected and B is untouched.
     */
    private fun onItemClick(holder: ItemHolder, data: UserAvatar) {
        // Ignore selected one
        if (!data.isSelected) {
            // Find previous selected and current one
            avatarAdapter.items.forEachIndexed { index, it ->
                var avatar = it as UserAvatar
                if (avatar.id == data.id) {
                    // Current selected avatar
                    selectedAvatarId = avatar.id
                    val path = avatar.imagePath
                    // Items are replaced with copies rather than changed in place, and each
                    // changed position is notified so that only those rows rebind.
                    avatarAdapter.items[index] = avatar.copy(isSelected = true)
                    avatarAdapter.notifyItemChanged(index)
                } else if (avatar.isSelected) {
                    // Old one, need change status
                    avatarAdapter.items[index] = avatar.copy(isSelected = false)
                    avatarAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun setFullScreen(hasFocus: Boolean) {
        ServiceLocator.getService(UserApi::class.java).getUserAvatars()
            .collectInActivity(this, { result ->
                val list = result.data
                    .map {
                        // The check is a substring test: the avatar counts as selected if its id
                        // occurs anywhere in the user's avatarPath, and a null path selects none.
                        val selected = UserManager.currentUser.avatarPath?.contains(it.id) ?: false
                        it.copy(isSelected = selected)
                    }
                // Update new avatar list
                avatarAdapter.updateAdapter(list)
            })
            .onError {
                // On failure, a dialog offers to run setFullScreen again, which refetches the list
                // under a new progress dialog.
                showLineDialog { setFullScreen(true) }
            }
            .showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        setupSystemBars()

        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        cancelButton.onClick {
            // Cancel update
            finish()
        }

        listView.apply {
            addItemDecoration(UniformSpacingItemDecoration(15.dpToPx(resources).toInt()))
            adapter = avatarAdapter
            // With no item animator, selection changes redraw their rows without animation.
            itemAnimator = null
        }

        // Save avatar click
        updateButton.onClick {
            // Saving requires an avatar picked on this screen, otherwise a toast asks the user to
            // select one.
            if (selectedAvatarId.isEmpty()) {
                ToastUtils.showContextResToast(this, R.string.user_avatar_tips_select)
            } else {
                // A progress dialog covers the edit request, and the result and the failure each
                // go to a handler object given this activity.
                ServiceLocator.getService(UserApi::class.java)
                    .editAvatar(selectedAvatarId)
                    .collectInActivity(this, AvatarUpdateHandler(this))
                    .onError(AvatarErrorHandler(this))
                    .showProgressDialog(this, getString(R.string.common_loading))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

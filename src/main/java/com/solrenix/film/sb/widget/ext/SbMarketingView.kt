/*
 * A rounded grey card that shows one randomly chosen marketing image for a named place, and
 * removes itself when there is nothing to show. bindUnit looks up the place in GameConfigCache and
 * loads the picked entry's static image with coil. It installs UnitClickListener only after that
 * image has loaded. A click either starts an update check against the entry's link or routes the
 * link through DeepLinkHandler.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import coil.load
import com.app.update.UpdateChecker
import com.app.update.setUpdateUrl
import com.game.account.GameConfigCache
import com.quanerel.DeepLinkHandler
import com.ext.showGroupResToast
import com.ext.toActivityCallback
import com.log.Logger2
import com.solrenix.film.sb.data.ItemUnit
import com.quateria.k23.R
import com.tracking.trackAdShow
import com.util.converDpToPix
import com.util.isNetworkAvailable

class SbMarketingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {

    private val imageView = AppCompatImageView(context)
    /**
     * The cast happens at construction, so the view must be created with an AppCompatActivity
     * context or creation throws ClassCastException.
     */
    private val activity = context as AppCompatActivity

    init {
        setCardBackgroundColor(Color.GRAY)
        radius = resources.converDpToPix(4f)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        addView(
            imageView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
    }

    fun bindUnit(place: String) {

        // Both removal paths cast parent to ViewGroup, so bindUnit must run while the view is
        // attached to a parent.
        if (!context.isNetworkAvailable()) {
            (parent as ViewGroup).removeView(this)
            return
        }

        val units = GameConfigCache.unitsById
        // The lookup below still uses the map that was read before refreshUnits was called.
        if (units.isEmpty()) {
            GameConfigCache.refreshUnits()
        }

        val unit = units[place]
        // resId holds an entry of unit.items, not a resource id. With three items,
        // shuffled().first() gives each one an equal chance, and a missing place or an empty list
        // leaves null.
        val resId = when (unit) {
            null -> {
                Logger2.log("unit place[$place] is not exist")
                null
            }
            else -> {
                val items = unit.items
                when {
                    items.isNotEmpty() -> {
                        items.shuffled().first()
                    }
                    else -> {
                        null
                    }
                }
            }
        }

        if (null != resId) {
            val linkUrl = resId.linkUrl()
            val staticImage = resId.imageStatic()
            imageView.load(staticImage.imageUrl()) {
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                diskCacheKey(staticImage.imagePath)
                // The click listener is attached only on success, so a failed load hides the card
                // without attaching a new listener.
                listener(
                    onError = { _, _ ->
                        visibility = View.GONE
                    },
                    onSuccess = { _, _ ->
                        visibility = View.VISIBLE
                        imageView.setOnClickListener(
                            UnitClickListener(
                                place,
                                resId,
                                this@SbMarketingView,
                                linkUrl
                            )
                        )
                    }
                )
            }
        } else {
            (parent as ViewGroup).removeView(this)
        }
    }

    class UnitClickListener(
        private val place: String,
        private val unit: ItemUnit,
        private val marketingView: SbMarketingView,
        private val url: String
    ) :
        View.OnClickListener {
        /**
         * trackAdShow runs on every click, before either branch. Download entries show a toast,
         * point UpdateChecker at the link and run the check with the host activity. Other entries
         * parse the link as a Uri and open it through DeepLinkHandler with an empty Bundle.
         */
        override fun onClick(view: View) {
            trackAdShow(place)
            if (unit.isDownloadApk()) {
                marketingView.showGroupResToast(R.string.common_update_toast_ad)
                UpdateChecker.setUpdateUrl(url)
                UpdateChecker.checkUpdate(marketingView.activity)
            } else {
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse(url)
                DeepLinkHandler.handleDeepLink(context, uri, bundle, null, uri.toActivityCallback())
            }
        }
    }
}

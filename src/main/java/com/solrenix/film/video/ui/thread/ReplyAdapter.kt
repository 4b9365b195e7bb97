/*
 * Binds a list of thread entries to cards that show a cover image, an optional title, a video
 * badge, and either an ad mark or the poster's avatar, name and view text. The owner fills the
 * public items list and the adapter reads it by position, casting each entry to ThreadCommon.
 * Views are looked up once per holder in ReplyViewHolder, and the click action is attached when
 * the holder is created, not on each bind. Images load through Coil with explicit disk cache keys.
 */
package com.solrenix.film.video.ui.thread

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ext.setClickAction
import com.ext.setHtmlText
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommon
import com.calnodor.regex.StringUtils
import com.unit.dpToPx
import com.uri.pathOf
import com.quateria.k23.R as AppR

class ReplyAdapter : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {


    @JvmField val items = ArrayList<Any?>()

    /*
     为列表 Item 的 View 绑定数据
     position 是当前要绑定的 Item 在列表中的位置
     */
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        // The holder's current adapter position is read instead of the position argument. Every
        // entry must be a ThreadCommon, or this cast throws.
        val item = items[holder.bindingAdapterPosition] as ThreadCommon
        val videoWidth = item.coverWidth
        // Only when both cover dimensions are positive is the cover resized to a fixed 165dp width
        // with the source aspect ratio. Otherwise the layout params keep whatever size the layout
        // or an earlier bind gave them.
        if (videoWidth > 0 && item.coverHeight > 0) {
            val resources = holder.itemView.context.resources
            val width = dpToPx(resources, 165).toInt()
            // Example: a 330x440 cover on a density-2 screen gives width 330px, so height =
            // 440*330/330 = 440px. The multiplication runs first so integer division does not
            // truncate the ratio to zero.
            val height = item.coverHeight * width / item.coverWidth
            val lp = holder.coverImage.layoutParams
            lp.width = width
            lp.height = height
            holder.coverImage.layoutParams = lp
            val staticImage = item.imageStatic
            holder.coverImage.load(staticImage.imageUrl()) {
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                // The image path is used as the disk cache key, so the same path is cached once
                // even if the URL varies.
                diskCacheKey(staticImage.imagePath)
                placeholder(AppR.drawable.commond_placeholder_cover)
                error(AppR.drawable.commond_placeholder_cover)
                fallback(AppR.drawable.commond_placeholder_cover)
            }
        } else {
            // Same request as the sized branch, but with no placeholder set.
            val staticImage = item.imageStatic
            holder.coverImage.load(staticImage.imageUrl()) {
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                diskCacheKey(staticImage.imagePath)
                error(AppR.drawable.commond_placeholder_cover)
                fallback(AppR.drawable.commond_placeholder_cover)
            }
        }
        // The title is still passed to setHtmlText when hidden, so a recycled view never keeps an
        // older title's text.
        val shouldShowTitle = !StringUtils.isEmpty(item.title)
        holder.titleView.visibility = if (shouldShowTitle) View.VISIBLE else View.GONE
        holder.titleView.setHtmlText(item.title)
        val shouldShowVideo = item.isVideo
        holder.videoIcon.visibility = if (shouldShowVideo) View.VISIBLE else View.GONE
        // Ad entries show the mark and hide the user row, so exactly one of the two is visible per
        // item.
        val shouldShowMark = item.isAd
        holder.markText.visibility = if (shouldShowMark) View.VISIBLE else View.GONE
        val shouldShowUser = !item.isAd
        holder.userLayout.visibility = if (shouldShowUser) View.VISIBLE else View.GONE
        // When avatar is null, the avatar shows the fallback image.
        item.avatar?.let { avatar ->
            val cacheKey = pathOf(avatar.toUri())
            holder.avatarImage.load(avatar) {
                diskCacheKey(cacheKey)
                placeholder(AppR.drawable.commond_placeholder_cover)
                error(AppR.drawable.commond_placeholder_cover)
                fallback(AppR.drawable.commond_placeholder_cover)
            }
        } ?: holder.avatarImage.load(null as String?) {
            fallback(AppR.drawable.commond_placeholder_cover)
        }
        item.nickname.also {
            holder.nameView.text = it
        }
        item.viewText.also {
            holder.seeView.text = it
        }

    }

    /*
       创建列表 Item 中的 View 组件
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_thread, parent, false)
        // The click action is built from the adapter and this holder rather than a bound item, so
        // one listener serves the holder through every rebind.
        val replyViewHolder = ReplyViewHolder(itemView).apply {
            itemView.run {
                setClickAction(ReplyUrlClickListener(this@ReplyAdapter, this@apply))
            }
        }
        return replyViewHolder
    }

    /*
      告诉它有多少个Item
     */
    override fun getItemCount(): Int {
        return items.size
    }


    @SuppressLint("ClickableViewAccessibility")
    inner class ReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * All child views are found once here, so binding does no view lookups.
         */
        val container: LinearLayout = itemView.findViewById(R.id.lyt_container)
        val coverLytImage: FrameLayout = itemView.findViewById(R.id.lyt_cover)
        val coverImage: ImageView = itemView.findViewById(R.id.img_cover)
        val videoIcon: ImageView = itemView.findViewById(R.id.img_vd)
        val markText: TextView = itemView.findViewById(R.id.txt_mk)
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val userLayout: LinearLayout = itemView.findViewById(R.id.lyt_user)
        val avatarImage: ImageView = itemView.findViewById(R.id.img_avatar)
        val nameView: TextView = itemView.findViewById(R.id.txt_name)
        val seeView: TextView = itemView.findViewById(R.id.txt_see)


    }
}

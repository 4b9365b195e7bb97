/*
 * Binds a list of VideoDetail items into RecyclerView rows inflated from item_video_hot.
 * onCreateViewHolder attaches each click and progress listener once per holder, giving each the
 * adapter and the holder. onBindViewHolder then fills the row and records its position in
 * currentPosition. Bind chooses between an ad layout and a regular video layout, then sets the
 * like, comment, favour and button visibility that both kinds share.
 */
package com.solrenix.film.video.ui.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.callatra.sections.ItemClickListener as AdapterItemClickListener
import com.callatra.sections.ToggleClickListener as HolderClickListener
import com.resource.str
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.component.VideoTikTokView
import com.video.RowClicks as ClickListenerUtil
import com.zenbevex.extension.linkTo
import com.video.FullScreenClickListener
import com.video.GroupClickListener
import com.video.LinkClickListener
import com.video.ReportClickListener
import com.solrenix.film.video.ui.video.ShareClickListener
import com.video.TitleClickListener

/**
 * The videos property refers to the same ArrayList the caller passes in, seen as a read-only List,
 * so changes the caller makes to that list show up here.
 */
class VideoAdapter(videos: ArrayList<VideoDetail>) :
  RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

  companion object {
    /**
     * groupId is compared against this value, so only a groupId above 0 can show the group button.
     */
    const val DEFAULT_INDEX = 0
  }

  /**
   * This class never reads it; it is public and the listeners receive the adapter, so they can
   * reach it.
   */
  @JvmField var listener: VideoItemListener? = null

  val videos: List<VideoDetail> = videos

  @SuppressLint("ClickableViewAccessibility")
  inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the position from the most recent bind, and stays 0 until the first bind.
     */
    var currentPosition = 0

    val container: FrameLayout = itemView.findViewById(R.id.container)
    val tiktokView: VideoTikTokView = itemView.findViewById(R.id.tiktok_View)
    /**
     * These views are looked up inside tiktokView rather than itemView, so the layout must nest
     * them under it.
     */
    val thumbImage: ImageView = tiktokView.findViewById(R.id.iv_thumb)
    val fullButton: TextView = tiktokView.findViewById(R.id.btn_full)

    val infoLayout: LinearLayout = itemView.findViewById(R.id.lyt_info)
    val titleText: TextView = itemView.findViewById(R.id.txt_title)
    val descText: TextView = itemView.findViewById(R.id.txt_desc)

    val adImage: ImageView = itemView.findViewById(R.id.ad_img)
    val adLayout: LinearLayout = itemView.findViewById(R.id.lyt_ad)
    val adTitle: TextView = itemView.findViewById(R.id.ad_title)
    val adSummary: TextView = itemView.findViewById(R.id.ad_summary)
    val adButton: TextView = itemView.findViewById(R.id.ad_btn)

    val actionLayout: LinearLayout = itemView.findViewById(R.id.lyt_action)
    val likeText: TextView = itemView.findViewById(R.id.txt_like)
    val commentText: TextView = itemView.findViewById(R.id.txt_comment)
    val favorText: TextView = itemView.findViewById(R.id.txt_favor)

    val shareText: TextView = itemView.findViewById(R.id.txt_share)
    val reportText: TextView = itemView.findViewById(R.id.txt_report)
    val groupText: TextView = itemView.findViewById(R.id.txt_group)
    val linkText: TextView = itemView.findViewById(R.id.txt_link)

    val cleanButton: TextView = itemView.findViewById(R.id.txt_clean)

    /** The same views under the names the listeners read (favour button, clean toggle, text overlay). */
    @JvmField val favorView: TextView = favorText
    @JvmField val toggleView: TextView = cleanButton
    @JvmField val overlayView: LinearLayout = infoLayout
    /** The clean toggle's views under the names ToggleClickListener reads (info and actions hide, the label switches). */
    @JvmField val infoView: LinearLayout = infoLayout
    @JvmField val actionView: LinearLayout = actionLayout
    @JvmField val cleanText: TextView = cleanButton

    init {
      // Unlike the other listeners, the clean toggle is wired in the holder itself and is passed
      // the holder and 2.
      cleanButton.setOnClickListener(HolderClickListener(this, 2))

      // Lets code that only has the item view get back to its holder.
      itemView.tag = this
    }
  }

  /**
   * Listeners are created here before any item is bound, so none of them captures item data at
   * creation.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
    val itemView =
      LayoutInflater.from(parent.context).inflate(R.layout.item_video_hot, parent, false)
    return VideoViewHolder(itemView).apply {
      // Like, comment, favour and share are attached through ClickListenerUtil.setClickListener,
      // while report, group and link use plain setOnClickListener.
      ClickListenerUtil.setClickListener(likeText, LikeClickListener(this@VideoAdapter, this))
      ClickListenerUtil.setClickListener(commentText, CommentClickListener(this@VideoAdapter, this))
      ClickListenerUtil.setClickListener(favorText, FavorClickListener(this@VideoAdapter, this))

      ClickListenerUtil.setClickListener(shareText, ShareClickListener(this@VideoAdapter, this))
      reportText.setOnClickListener(ReportClickListener(this@VideoAdapter, this))
      groupText.setOnClickListener(GroupClickListener(this@VideoAdapter, this))
      linkText.setOnClickListener(LinkClickListener(this@VideoAdapter, this))

      fullButton.setOnClickListener(FullScreenClickListener(this@VideoAdapter, this))

      tiktokView.setOnProgressListener(VideoTikTokListener(this@VideoAdapter, this))
      titleText.setOnClickListener(TitleClickListener(this@VideoAdapter, this))
      descText.setOnClickListener(AdapterItemClickListener(this@VideoAdapter, this, 1))
    }
  }

  /**
   * Holders are reused, so each branch resets every view it touches. For example, the ad branch
   * hides infoLayout and the video branch shows it again.
   */
  override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
    // The item is looked up by the position argument, which currentPosition also stores.
    val detail = videos[position]
    holder.currentPosition = position
    if (detail.isAd) {
      holder.infoLayout.isGone = true
      holder.adLayout.isVisible = true
      holder.adImage.isVisible = true
      holder.fullButton.isGone = true
      holder.cleanButton.isGone = true
      // Overrides the earlier isVisible = true, so an ad with isAdImage false ends up with its
      // image hidden.
      holder.adImage.isVisible = detail.isAdImage

      val image = detail.imageStatic
      // The cover loads for ads too. Coil keys the disk cache on imagePath, so entries are shared
      // by path rather than by URL, and the group and imageIndex parameters travel with the
      // request.
      holder.thumbImage.load(image.imageUrl()) {
        setParameter("group", image.imageGroup)
        setParameter("imageIndex", image.imageIndex())
        diskCacheKey(image.imagePath)
        placeholder(R.drawable.commond_placeholder_video_cover)
        error(R.drawable.commond_placeholder_video_cover)
        fallback(R.drawable.commond_placeholder_video_cover)
      }

      if (detail.isAdImage) {
        // Uses the same imageStatic as the cover, but with a colour placeholder.
        val adImage = detail.imageStatic
        holder.adImage.load(adImage.imageUrl()) {
          setParameter("group", adImage.imageGroup)
          setParameter("imageIndex", adImage.imageIndex())
          diskCacheKey(adImage.imagePath)
          placeholder(R.color.bgPrimary)
          error(R.color.bgPrimary)
          error(R.color.bgPrimary)
        }
      }

      holder.adTitle.isVisible = true
      holder.adSummary.isVisible = true
      holder.adButton.isVisible = true

      holder.adTitle.text = detail.title
      holder.adSummary.text = detail.summary
      // An empty adButtonName falls back to a fixed label. linkTo ties the button to adButtonUrl.
      holder.adButton.text = detail.adButtonName.ifEmpty { "\u70b9\u51fb\u67e5\u770b\u8be6\u60c5" }
      holder.adButton.linkTo(detail.adButtonUrl)
    } else {
      val image = detail.imageStatic
      holder.thumbImage.load(image.imageUrl()) {
        setParameter("group", image.imageGroup)
        setParameter("imageIndex", image.imageIndex())
        diskCacheKey(image.imagePath)
        placeholder(R.drawable.commond_placeholder_video_cover)
        error(R.drawable.commond_placeholder_video_cover)
        fallback(R.drawable.commond_placeholder_video_cover)
      }

      holder.adLayout.isGone = true
      holder.adImage.isGone = true

      holder.infoLayout.isVisible = true
      holder.actionLayout.isVisible = true

      // Puts the clean toggle back to unselected with its default label, since a reused holder may
      // still hold a toggled state.
      holder.cleanButton.isSelected = false
      holder.cleanButton.text = str(R.string.common_clean)
      // hideButtons holds keys such as "clean", "like" or "share". Each key present hides the
      // matching control.
      holder.cleanButton.isVisible = !detail.hideButtons.contains("clean")

      // An empty title or summary hides its text view.
      holder.titleText.isVisible = detail.title.isNotEmpty()
      holder.titleText.text = detail.title

      holder.descText.isVisible = detail.summary.isNotEmpty()
      holder.descText.text = detail.summary

      // Shown only when vod is non-null and its url is non-empty, so a null vod gives false. The
      // text is set only for a non-null vod.
      holder.linkText.isVisible = detail.vod?.url?.isNotEmpty() == true
      detail.vod?.let { vod ->
        holder.linkText.text = vod.buttonName.ifEmpty { str(R.string.common_play) }
      }
    }

    // 控件公共部分
    holder.fullButton.isGone = true

    holder.likeText.isSelected = detail.isLike
    // A count below 1 shows a prompt string instead of a number. For example, likeCount 0 gives
    // common_like_first and likeCount 5 gives kLikeCount.
    holder.likeText.text = (if (detail.likeCount < 1) str(R.string.common_like_first) else detail.kLikeCount)
    holder.commentText.text = if (detail.commentCount < 1) str(R.string.common_comment_first) else detail.kCommentCount
    holder.favorText.isSelected = detail.isFavor
    // The favour text has no threshold and always shows kFavorCount.
    holder.favorText.text = detail.kFavorCount

    // Both conditions must hold. For example, groupId 0 hides the button even when "group" is not
    // in hideButtons.
    holder.groupText.isVisible = !detail.hideButtons.contains("group") && detail.groupId > DEFAULT_INDEX
    holder.likeText.isVisible = !detail.hideButtons.contains("like")
    holder.commentText.isVisible = !detail.hideButtons.contains("comment")
    holder.favorText.isVisible = !detail.hideButtons.contains("favor")
    holder.shareText.isVisible = !detail.hideButtons.contains("share")
    holder.reportText.isVisible = !detail.hideButtons.contains("report")
  }

  override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
    super.onViewDetachedFromWindow(holder)
  }

  /**
   * One row per entry in videos, ads included.
   */
  override fun getItemCount(): Int = videos.size
}

package com.solrenix.film.video.ui.thread

import android.widget.ImageView
import android.widget.TextView
import com.prinolix.ui.ThreadCommentDetailBinding
import com.prinolix.ui.ThreadCommentReplyBinding
import com.solrenix.film.video.data.ThreadCommentItem

// The comment detail's row bindings under the names its rows and screen read: the like count text
// (nameText, shown while the item can be liked) is the like button, the reply's icon (btn_delete)
// its delete button.

val ThreadCommentDetailBinding.btnLike: TextView get() = nameText

var ThreadCommentDetailBinding.threadCommentItem: ThreadCommentItem?
    get() = commentItem
    set(value) = setCommentItem(value)

val ThreadCommentReplyBinding.btnLike: TextView get() = nameText

val ThreadCommentReplyBinding.btnDelete: ImageView get() = iconImage

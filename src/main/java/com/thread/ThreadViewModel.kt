package com.thread

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadReplyEvent
import com.velmetia.VersionedLiveData

/**
 * The thread comment screens' shared state: the taps of their comment and reply rows (which
 * comment, which reply, whose name), sent by the rows and observed by the screen, which opens the
 * reply input for it. One stream under the names the rows and screens read.
 */
class ThreadViewModel(application: Application) : AndroidViewModel(application) {
    val replyEvent = VersionedLiveData<ThreadCommentEvent>()

    /** The comment row's avatar tap (CommentItemView). */
    val avatarClickEvent: VersionedLiveData<ThreadCommentEvent> get() = replyEvent

    /** The reply row's tap (CommentReplySubView). */
    val commentEvents: VersionedLiveData<ThreadCommentEvent> get() = replyEvent

    /** The thread detail page's name. */
    val eventBus: VersionedLiveData<ThreadCommentEvent> get() = replyEvent

    /** The comment detail screen's comment and the reply it opened on (its intent's extras). */
    var commentId: String = ""
    var replyId: String = ""

    /** The detail's comment as its like button last reloaded it (CommentDetailView). */
    val comment = MutableLiveData<ThreadCommentItem>()

    /** The detail's reply rows' taps (ReplyView): which reply, whose name. */
    val replyEvents = VersionedLiveData<ThreadReplyEvent>()
}

/** The same state under the names the thread detail and comment detail screens import. */
typealias ThreadCommentViewModel = ThreadViewModel

typealias CommentDetailViewModel = ThreadViewModel

package com.solrenix.film.video.ui.live

import com.c.data.LineItem

// The live room under the names its Java-form comment page handlers (OnLoadFailure, CommentListCallback) call.

/** The comment area's state (loading, content, error). */
fun CinemaActivity.getStateLayoutHelper() = stateLayoutHelper

/** After a failed comment page: the line chooser, whose pick runs [onSelect] (the room reloads its comments). */
fun CinemaActivity.retryLoad(onSelect: (LineItem) -> Unit) = showLineDialog(onSelect)

/** After a refused first page of comments (CommentListCallback): the line chooser, as the room's other failed loads. */
fun CinemaActivity.showCommentState(onSelect: ((LineItem) -> Unit)?) = showLineDialog(onSelect)

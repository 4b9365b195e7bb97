package com.solrenix.film.video.ui.comment

/** The reply-in-flight reset (ResetReplyInFlightAction) in the form the film review detail hands its call. */
@Suppress("FunctionName")
fun ResetReplyFlagAction(activity: VodCommentDetailActivity): () -> Unit = { ResetReplyInFlightAction(activity).invoke() }

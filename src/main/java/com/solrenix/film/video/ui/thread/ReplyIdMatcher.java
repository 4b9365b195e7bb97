package com.solrenix.film.video.ui.thread;

import com.solrenix.film.video.data.ThreadCommentReply;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

// Equal to any ThreadCommentReply carrying the given id, so it can be used for index lookups
public final class ReplyIdMatcher {
	public final String replyId;

	public ReplyIdMatcher(String id) {
		replyId = id;
	}

	@Override
	public final boolean equals(@Nullable Object o) {
		if (o instanceof ThreadCommentReply) {
			if (Intrinsics.areEqual(replyId, ((ThreadCommentReply) o).getId()))
				return true;
		}
		return false;
	}
}

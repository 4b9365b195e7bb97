/*
 * Click handler for a reply list row. It reads the bound item's url and passes it to the deep-link
 * handler with an empty Bundle.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerel.DeepLinkHandler;
import com.solrenix.film.video.data.ThreadCommon;
import com.app.tips.LogUtilKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ReplyUrlClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final ReplyAdapter adapter;
	final ReplyAdapter.ReplyViewHolder holder;

	public ReplyUrlClickListener(ReplyAdapter replyAdapter, ReplyAdapter.ReplyViewHolder viewHolder) {
		super(1);
		adapter = replyAdapter;
		holder = viewHolder;
	}

	@Override
	public Object invoke(Object o) {
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull View it) {
		Context ctx = it.getContext();
		int position = holder.getBindingAdapterPosition();
		// getBindingAdapterPosition returns -1 when the holder is not bound to an adapter
		// position, so the click is ignored.
		if (position < 0) {
			return;
		}
		// The item at this position must be a ThreadCommon; any other type makes this cast throw
		// ClassCastException.
		ThreadCommon rValue = (ThreadCommon) adapter.items.get(position);
		String deepLink = rValue.getUrl();
		Bundle bundle = new Bundle();
		Uri uri = Uri.parse(deepLink);
		DeepLinkHandler.handleDeepLink(ctx, uri, bundle, null, LogUtilKt.parseUri("parse(uri)", uri));
	}
}

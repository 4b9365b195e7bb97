/*
 * Click handler for the detail screen. It smooth-scrolls the binding's scroll view back to its
 * origin and hides the view that was clicked.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.prinolix.ui.ActivityVodDetailBinding;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HideScrollViewClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final ActivityVodDetailBinding binding;

	public HideScrollViewClickListener(ActivityVodDetailBinding detailBinding) {
		super(1);
		binding = detailBinding;
	}

	@Override
	public Object invoke(Object o) {
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull View it) {
		// Scroll back to the top, then hide the clicked view
		NestedScrollView scrollView = binding.scrollView;
		// The deltas are the negated current offsets: at scrollX 0 and scrollY 350,
		// smoothScrollBy(0, -350) lands at the top.
		int dX = 0 - scrollView.getScrollX();
		int dY = 0 - scrollView.getScrollY();
		scrollView.smoothScrollBy(dX, dY);
		it.setVisibility(View.GONE);
	}
}

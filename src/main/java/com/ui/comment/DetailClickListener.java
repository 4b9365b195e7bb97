/*
 * Handles a view click by kind: kind 0 closes a VodCommentDetailActivity, and any other kind
 * reloads a LiveSubTvFragment, with the stored target cast to the type its kind expects.
 */
package com.ui.comment;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.solrenix.film.video.ui.live.LiveSubTvFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DetailClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                VodCommentDetailActivity activity = (VodCommentDetailActivity) this.target;
                KProperty<Object>[] kPropertyArr = VodCommentDetailActivity.commentAdapter;
                Intrinsics.checkNotNull(activity, "");
                activity.finish();
                break;
            default:
                LiveSubTvFragment fragment = (LiveSubTvFragment) this.target;
                Intrinsics.checkNotNull(fragment, "");
                // The loading view is shown before onVisibilityChanged(true) runs; a null target
                // for either kind fails the non-null check with a NullPointerException.
                fragment.getStateView().showLoading();
                fragment.onVisibilityChanged(true);
                break;
        }
    }
}

/*
 * Routes each view click by kind to the stored target; a target of the wrong type for its kind
 * fails the cast with ClassCastException.
 */
package com.ui.comment;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.jalvono.photo.preview.h3s;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CommentsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats the target as a VodCommentsActivity and closes it with finish().
                VodCommentsActivity activity = (VodCommentsActivity) this.target;
                KProperty<Object>[] kPropertyArr = VodCommentsActivity.propertyDelegates;
                Intrinsics.checkNotNull(activity, "");
                activity.finish();
                break;
            default:
                // Any other kind casts the target to h3s and calls sET only when its QBN field is
                // true; otherwise the click does nothing.
                h3s preview = (h3s) this.target;
                if (preview.QBN) {
                    preview.sET();
                    break;
                }
                break;
        }
    }
}

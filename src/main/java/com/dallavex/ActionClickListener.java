/*
 * Click listener shared by three screens, with the screen chosen by id: 0 finishes an
 * AboutActivity, 1 reloads a VodSubChannelFragment's state helper and calls
 * onVisibilityChanged(true), and any other value reloads a ThreadVideoActivity's state helper and
 * calls setFullScreen(true). target must be the type its id expects, or the cast in onClick throws
 * ClassCastException.
 */
package com.dallavex;

import android.view.View;

import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.video.ui.home.VodSubChannelFragment;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target and checks that it is non-null before using it, so a null
        // target fails when the view is clicked rather than doing nothing.
        switch (this.id) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.finish();
                return;
            case 1:
                VodSubChannelFragment vodSubChannelFragment = (VodSubChannelFragment) this.target;
                KProperty<Object>[] refs = VodSubChannelFragment.subPropertyRefs;
                Intrinsics.checkNotNullParameter(vodSubChannelFragment, "this$0");
                vodSubChannelFragment.getStateHelper().reload();
                vodSubChannelFragment.onVisibilityChanged(true);
                return;
            default:
                ThreadVideoActivity threadVideoActivity = (ThreadVideoActivity) this.target;
                KProperty<Object>[] propertyArr = ThreadVideoActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(threadVideoActivity, "this$0");
                threadVideoActivity.getStateHelper().reload();
                threadVideoActivity.setFullScreen(true);
                return;
        }
    }
}

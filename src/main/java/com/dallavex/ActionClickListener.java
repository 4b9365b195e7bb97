package com.dallavex;

import android.view.View;

import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.video.ui.home.VodSubChannelFragment;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.ycs.ZIX;

import kotlin.reflect.KProperty;

/**
 * One listener class serves three screens. The id picks the branch, and target must have the
 * matching type or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                int i = AboutActivity.REQUEST_CODE;
                ZIX.goK("this$0", aboutActivity);
                aboutActivity.finish();
                return;
            case 1:
                // For id 1, state is reloaded before the fragment is told it is visible again.
                VodSubChannelFragment vodSubChannelFragment = (VodSubChannelFragment) this.target;
                KProperty<Object>[] refs = VodSubChannelFragment.subPropertyRefs;
                ZIX.goK("this$0", vodSubChannelFragment);
                vodSubChannelFragment.getStateHelper().reload();
                vodSubChannelFragment.onVisibilityChanged(true);
                return;
            // Any id other than 0 or 1 lands here, so target must then be a ThreadVideoActivity.
            default:
                ThreadVideoActivity threadVideoActivity = (ThreadVideoActivity) this.target;
                KProperty<Object>[] propertyArr = ThreadVideoActivity.delegatedProperties;
                ZIX.goK("this$0", threadVideoActivity);
                threadVideoActivity.getStateHelper().reload();
                threadVideoActivity.setFullScreen(true);
                return;
        }
    }
}

/*
 * LiveData observer whose type says what the target is. Type 0 casts it to VodDetailActivity and
 * refreshes its lazily held DetailPanel. Any other type casts it to DownloadGroupFragment, ends
 * its refresh layout's refresh and shows its content state. The changed value itself is never
 * read.
 */
package com.velvinia.episodes;

import com.c.ui.state.StatePresenter;
import com.helpers.DetailPanel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment;

public final class SwitchCallback implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    VodDetailActivity vodDetailActivity = (VodDetailActivity) target;
                    Intrinsics.checkNotNullParameter(vodDetailActivity, "this$0");
                    ((DetailPanel) vodDetailActivity.detailPanelLazy.getValue()).refresh();
                    return;
                }
            default:
                {
                    DownloadGroupFragment fragment = (DownloadGroupFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getBinding().refreshLayout.finishRefresh();
                    ((StatePresenter.StateActions) fragment.stateLazy.getValue()).showContent();
                    return;
                }
        }
    }

    /**
     * The target must match the type or the cast in onChanged throws ClassCastException; a null
     * target fails the not-null check there.
     */
    public SwitchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}

/*
 * Routes one click to one of four screens by the action id given at construction: 0 closes the
 * login code screen, 1 sets the comments screen to full screen, 2 shows loading on the discover
 * fragment and reports it visible, and any other id reloads the history screen. Each branch casts
 * the stored target to its own type, so a target that does not match its id throws
 * ClassCastException when clicked.
 */
package com.callatra.sections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.solrenix.film.video.ui.rank.DiscoverNetflixNewFragment;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.video.download.ShelfViewModel;

/**
 * Click listener shared by several screens; {@code actionId} selects the screen and its action.
 */
public final class ActivityClickRouter
        implements View.OnClickListener {
    /**
     * Ids 0, 1 and 2 have their own branches; any other value falls to the history branch.
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onClick(final View v) {
        int actionId = this.actionId;
        Object target = this.target;

        switch (actionId) {
            case 0:
                final LoginCodeActivity loginCodeActivity = (LoginCodeActivity) target;
                int codeType = LoginCodeActivity.initialFlag;
                Intrinsics.checkNotNullParameter(loginCodeActivity, "this$0");
                loginCodeActivity.finish();
                break;
            case 1:
                final VodCommentsActivity vodCommentsActivity = (VodCommentsActivity) target;
                KProperty<Object>[] props = VodCommentsActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(vodCommentsActivity, "this$0");
                vodCommentsActivity.setFullScreen(true);
                break;
            case 2:
                final DiscoverNetflixNewFragment fragment = (DiscoverNetflixNewFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading is shown before the fragment is told it is visible again.
                fragment.getStateHolder().showLoading();
                boolean visible = true;
                fragment.onVisibilityChanged(visible);
                break;
            default:
                final HistoryActivity historyActivity = ((HistoryActivity) target);
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // Loading is shown first, then setFullScreen(true) is called, as in the other
                // reload branches.
                historyActivity.stateLayout().showLoading();
                historyActivity.setFullScreen(true);
                Object handler = historyActivity.recommendData;
                // A new recommendation page is requested only when none is held yet; otherwise the
                // click only does the steps above.
                if (handler == null) {
                    String recommendPos = "10006";
                    ShelfViewModel.requestPage(historyActivity.recommendViewModel(), recommendPos);
                    break;
                }
                break;
        }
    }

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ActivityClickRouter(Object type, int actionId) {
        this.actionId = actionId;
        this.target = type;
    }
}

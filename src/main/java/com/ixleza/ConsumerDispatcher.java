package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;
import com.ycs.ZIX;

/**
 * One consumer class serves several call sites, and kind selects the branch. The target must be a
 * com.OXK.NoZ for kinds 0 to 2, or a VodPlayerActivity for any other kind.
 */
public final class ConsumerDispatcher implements com.LwL.hiq {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void zf3(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                com.OXK.NoZ function = (com.OXK.NoZ) target;
                com.rfQ.NoZ<Object>[] kPropertyArr = ArticleCommentsActivity.$$delegatedProperties;
                ZIX.goK("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 1: {
                com.OXK.NoZ function = (com.OXK.NoZ) target;
                int defaultIndex = CinemaActivity.DEFAULT_INDEX;
                ZIX.goK("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 2: {
                com.OXK.NoZ function = (com.OXK.NoZ) target;
                int unusedIndex = FavorVideoFragment.unusedIndex;
                ZIX.goK("$tmp0", function);
                function.invoke(obj);
                return;
            }
            default: {
                VodPlayerActivity activity = (VodPlayerActivity) target;
                int defaultIndex = VodPlayerActivity.DEFAULT_INDEX;
                ZIX.goK("this$0", activity);
                // Any kind other than 0, 1 or 2 ignores the received value and switches the player
                // to full screen.
                activity.setFullScreen(true);
                return;
            }
        }
    }
}

package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;
import com.ycs.ZIX;

/**
 * Kinds 0 and 1 forward the value to a com.OXK.NoZ target. Any other kind treats the target as a
 * VodPlayerActivity.
 */
public final class VodConsumerDispatcher implements com.LwL.hiq {
    public final int kind;
    public final Object target;

    public VodConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void zf3(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                com.OXK.NoZ function = (com.OXK.NoZ) target;
                com.rfQ.NoZ<Object>[] kPropertyArr = ArticleCommentDetailActivity.$$delegatedProperties;
                ZIX.goK("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 1: {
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
                // The received value is ignored here. This branch reloads the player, where
                // ConsumerDispatcher's matching branch goes full screen.
                activity.reload();
                return;
            }
        }
    }
}

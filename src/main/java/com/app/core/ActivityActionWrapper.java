package com.app.core;

import com.common.ResultCallback;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

public final class ActivityActionWrapper implements ResultCallback {

    public final int type;
    public final com.OXK.NoZ block;

    public ActivityActionWrapper(int type, com.OXK.NoZ block) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final void accept(Object value) {
        switch(this.type) {
            case 0 ->
                    {
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
            case 1 ->
                    {
                int zero = VodDetailActivity.ZERO;
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
            case 2 ->
                    {
                int startPage = VideoCommentDetailActivity.START_PAGE;
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
            default ->
                    {
                com.rfQ.NoZ<Object>[] properties = SubscribeActivity.delegatedProperties;
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
        }

    }
}

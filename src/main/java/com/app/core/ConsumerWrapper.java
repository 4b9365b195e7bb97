package com.app.core;

import com.common.ResultCallback;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

public final class ConsumerWrapper implements ResultCallback {

    public final int type;
    public final Object target;

    public ConsumerWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch(this.type) {
            case 0 ->
                    {
                com.ycs.ZIX.goK("$tmp0", (com.OXK.NoZ)this.target);
                ((com.OXK.NoZ)this.target).invoke(value);
            }
            case 1 ->
                    {
                int zero = VodDetailActivity.ZERO;
                com.ycs.ZIX.goK("$tmp0", (com.OXK.NoZ)this.target);
                ((com.OXK.NoZ)this.target).invoke(value);
            }
            default ->
                    {
                SubscribeActivity activity = (SubscribeActivity)this.target;
                com.rfQ.NoZ<Object>[] properties = SubscribeActivity.delegatedProperties;
                com.ycs.ZIX.goK("this$0", activity);
                activity.getViewModel().refresh();
            }
        }

    }

}

package com.game.account;

import com.OXK.NoZ;
import com.observer.ResultCallback;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.video.VideoTabFragment;
import com.ycs.ZIX;

/**
 * The kind value decides how target is cast and called. Each kind must be paired with a matching
 * target type when constructed.
 */
public final class ActionAdapter implements ResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                NoZ function = (NoZ) obj2;
                ZIX.goK("$tmp0", function);
                function.invoke(obj);
                return;
            // Case 1 does the same as case 0: it passes the received object to the listener. The
            // only difference is that it reads VideoTabFragment.defaultIndex first.
            case 1:
                NoZ listener = (NoZ) obj2;
                int i2 = VideoTabFragment.defaultIndex;
                ZIX.goK("$tmp0", listener);
                listener.invoke(obj);
                return;
            // Any kind other than 0 or 1 ends up here, so target must be a VodPlayerActivity. The
            // received object is ignored.
            default:
                VodPlayerActivity vodPlayerActivity = (VodPlayerActivity) obj2;
                int i3 = VodPlayerActivity.playerIndex;
                ZIX.goK("this$0", vodPlayerActivity);
                vodPlayerActivity.handleResult();
                return;
        }
    }

    public ActionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * One Runnable type carries three kinds of posted work, chosen by an int fixed at construction:
 * invoking a function, scrolling a list to its first item, or hiding a tip view.
 */
package com.bratania;

import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.widget.component.XuVodTipView;
import com.prinolix.ui.VodListBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind (0 takes a Function0, 1 a VodListBinding2, any
     * other value an XuVodTipView), or run throws ClassCastException.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z;
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 1:
                VodListBinding2 vodListBinding2 = (VodListBinding2) this.target;
                Intrinsics.checkNotNullParameter(vodListBinding2, "$this_apply");
                vodListBinding2.list.scrollToPosition(0);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                XuVodTipView xuVodTipView = (XuVodTipView) this.target;
                Intrinsics.checkNotNullParameter(xuVodTipView, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE, so a visible tip is hidden and an
                // invisible or gone one is left as it is.
                if (xuVodTipView.getVisibility() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    xuVodTipView.setVisibility(8);
                    return;
                }
                return;
        }
    }
}

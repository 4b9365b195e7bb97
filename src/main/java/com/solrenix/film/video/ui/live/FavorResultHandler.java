/*
 * Handles the result of a favorite toggle request for CinemaActivity. On success it reads the
 * Boolean payload as the new favorite state. It records an add-favor event when the cinema id is
 * non-empty and shows an add or remove toast when no tip action is attached. It then broadcasts
 * the change and sets the favorite button's selected state. Any tip action on the result is shown
 * afterwards, whether or not the request succeeded.
 */
package com.solrenix.film.video.ui.live;

import com.app.core.UserManager;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.collections.MapsKt;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.helper.EventTracker;

import org.jetbrains.annotations.NotNull;

public final class FavorResultHandler extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((XuSimpleNullResult) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.isSuccess()) {
            Object data = result.getData();
            // A successful result must carry data; a null payload throws here before any UI is
            // touched.
            Intrinsics.checkNotNull(data);
            boolean isFavor = (Boolean) data;
            if (isFavor) {
                CinemaActivity activity = this.activity;
                String cinemaId = activity.getDetailViewModel().getCinemaId();
                // Throws if the view model returns a null cinema id; an empty id only skips the
                // tracking step below.
                Intrinsics.checkNotNullParameter(cinemaId, "cinemaId");
                boolean isEmpty;
                if (cinemaId.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    MapsKt.mapOf(new Pair[]{new Pair("vk_cinemaId", cinemaId), new Pair("vk_userId", UserManager.currentUser.getId())});
                    EventTracker.trackEvent("ek_cinema_add_favor");
                }

                // The toast is left out when a tip action is present, because that action is shown
                // at the end instead, so the user gets one message rather than two.
                if (result.getAction() == null) {
                    ToastUtils.showContextResToast(this.activity, R.string.common_toast_add_favor);
                    Unit unit = Unit.INSTANCE;
                }
            } else if (result.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_toast_remove_favor);
                Unit unit = Unit.INSTANCE;
            }

            EventBus.publish("eventCinemaAddFavor");
            // Selected is set from the payload, not flipped, so the button follows the returned
            // state; for example, data true leaves the button selected even if it already was.
            this.activity.getBinding().favorLayout.setSelected(isFavor);
        }

        // Runs for failures too: a failed result with an action still shows its tip, while one
        // without any action leaves the UI unchanged.
        TipAction action = result.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }

    }

    public FavorResultHandler(CinemaActivity activity) {
        super(1);
        this.activity = activity;
    }
}

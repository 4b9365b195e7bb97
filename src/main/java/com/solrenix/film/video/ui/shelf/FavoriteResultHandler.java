/*
 * Result callback for FavorVideoFragment. On a successful XuSimpleNullResult it clears the
 * fragment's selection and reloads favorites. In either case it then shows the result's TipAction
 * through the fragment, when there is one.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class FavoriteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FavorVideoFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            this.owner.getSelectionTracker().clearSelection();
            this.owner.loadFavorites();
        }
        // The tip step runs after failures as well as successes, so a failed result with no action
        // changes nothing on screen.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromHost(this.owner, action);
        }
    }

    public FavoriteResultHandler(FavorVideoFragment favorVideoFragment) {
        super(1);
        this.owner = favorVideoFragment;
    }
}

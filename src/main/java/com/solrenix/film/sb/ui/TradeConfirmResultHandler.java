/*
 * Turns the result of a trade confirmation into navigation. Any tip attached to the result is
 * shown first. The handler then routes to the trade result screen through DeepLinkHandler, passing
 * an empty Bundle, and finishes the confirm activity. Both branches finish the activity, so it
 * never stays open once a result arrives. The success route carries the order id and a success
 * status, while the failure route carries only a fail status.
 */
package com.solrenix.film.sb.ui;

import android.net.Uri;
import android.os.Bundle;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.functions.Function1;
import com.dalneza.CacheLimitInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.sb.data.TradeOrder;
import com.app.tips.LogUtilKt;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class TradeConfirmResultHandler extends Lambda implements Function1 {
    final TradeConfirmActivity owner;

    public final void invoke(@NotNull XuSimpleNullResult<TradeOrder> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        Integer resetCount = 0;
        if (resetCount == null) {
            CacheLimitInterceptor.logicCount++;
        } else {
            CacheLimitInterceptor.logicCount = resetCount;
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(owner, action);
        }
        if (xuSimpleNullResult.isSuccess()) {
            TradeConfirmActivity activity = owner;
            TradeOrder tradeOrder = (TradeOrder) xuSimpleNullResult.getData();
            // A successful result must carry an order; checkNotNull throws instead of building a
            // route with a missing id.
            Intrinsics.checkNotNull(tradeOrder);
            // For an order whose getId() returns 42, this builds
            // sb/trade_result?orderId=42&status=success.
            String uri = "sb/trade_result?orderId=" + tradeOrder.getId() + "&status=success";
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse(uri);
            DeepLinkHandler.handleDeepLink(activity, parse, bundle, null, LogUtilKt.parseUri("parse(uri)", parse));
            // Finishing after the hand-off removes the confirm screen from the back stack, so
            // leaving the result screen does not return to it.
            owner.finish();
        } else {
            TradeConfirmActivity activity2 = owner;
            Bundle bundle2 = new Bundle();
            // The failure route has no order id, so the result screen gets only the status.
            Uri parse2 = Uri.parse("sb/trade_result?status=fail");
            DeepLinkHandler.handleDeepLink(activity2, parse2, bundle2, null, LogUtilKt.parseUri("parse(uri)", parse2));
            owner.finish();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public TradeConfirmResultHandler(TradeConfirmActivity tradeConfirmActivity) {
        super(1);
        this.owner = tradeConfirmActivity;
    }
}

/*
 * Handles the result of sending a danmaku from VodDetailActivity. On success it builds one danmaku
 * from the returned content and adds it to the danmaku view, timed just ahead of the view's
 * current time. On failure it adds the user's own text as a plain text danmaku instead. On both
 * paths it then closes the input dialog if it is showing and shows any tip the result carries.
 */
package com.solrenix.film.video.ui.detail;

import android.content.res.Resources;
import android.graphics.Color;

import com.model.BaseDanmaku;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.danmaku.DanmakuContext;
import com.velvinia.episodes.DanmakuInputDialog;
import com.net.util.DimensionUtils;
import com.app.tips.TipActionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.VodDanmakuContent;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import org.jetbrains.annotations.NotNull;

public final class DanmakuLoadCallback extends Lambda implements Function1 {
    final /* synthetic */ VodDetailActivity detailActivity;
    /**
     * The text the user sent, used only on the failure path.
     */
    final /* synthetic */ String text;

    public DanmakuLoadCallback(final VodDetailActivity detailActivity, final String text) {
        super(1);
        this.detailActivity = detailActivity;
        this.text = text;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final XuSimpleNullResult<VodDanmakuContent> it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        if (it.isSuccess()) {
            final XuVodDanmakuView danmakuView = this.detailActivity.getDanmakuView();
            final Object content = it.getData();
            Intrinsics.checkNotNull(content);
            final VodDanmakuContent item = (VodDanmakuContent) content;
            final DanmakuContext danmakuContext = danmakuView.danmakuContext;
            // The factory can return null; then a successful result adds nothing, but the dialog
            // and tip steps below still run.
            final BaseDanmaku danmaku = danmakuContext.danmakuFactory.createDanmaku(1, danmakuContext);
            if (danmaku != null) {
                danmaku.priority = 2;
                // Placed 1200 past the view's current time, not at it.
                danmaku.setTime(danmakuView.getCurrentTime() + 1200);
                // Color.parseColor throws IllegalArgumentException on an unparsable string, which
                // ends the method before the dialog is dismissed or the tip is shown.
                final int color = Color.parseColor(item.getHexColor());
                danmaku.text = item.getC();
                final Float size = item.getSize();
                final Resources resources = danmakuView.getResources();
                Intrinsics.checkNotNullExpressionValue((Object)resources, "resources");
                // The content's size is converted from sp to pixels with the view's resources.
                danmaku.textSize = DimensionUtils.spToPx(resources, size);
                danmaku.textColor = color;
                // Colors are ARGB ints. Opaque black text (-16777216) gets a white (-1) shadow;
                // opaque white text (-1) is larger than -16777216, so it gets a black shadow.
                danmaku.textShadowColor = ((color <= -16777216) ? -1 : -16777216);
                danmaku.borderColor = -16711936;
                danmakuView.addDanmaku(danmaku);
            }
        }
        else {
            XuVodDanmakuView.addTextDanmaku(this.detailActivity.getDanmakuView(), this.text);
        }
        // Runs after both branches, so the dialog is closed whether or not the send succeeded.
        if (((DanmakuInputDialog) this.detailActivity.filterDialog.getValue()).isShowing()) {
            ((DanmakuInputDialog) this.detailActivity.filterDialog.getValue()).dismiss();
        }
        final TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.detailActivity, action);
        }
    }
}

/*
 * Click handler for the danmaku input dialog's send button. It reads the typed text and trims it.
 * If the text is empty, it shows a toast on the given image view. Otherwise it clears the dialog's
 * inputReady flag, dismisses the dialog, and passes the trimmed text to the dialog's onSend
 * callback.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;
import android.widget.ImageView;

import com.prinolix.ui.DanmakuInputBinding;
import kotlin.Unit;
import com.velvinia.episodes.DanmakuInputDialog;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.calnodor.regex.StringUtils;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DanmakuSendClickHandler extends Lambda implements Function1 {
    final /* synthetic */ DanmakuInputDialog dialog;
    /**
     * Only used as the anchor for the empty-input toast.
     */
    final /* synthetic */ ImageView anchorView;

    public DanmakuSendClickHandler(final DanmakuInputDialog dialog, final ImageView imageView) {
        super(1);
        this.dialog = dialog;
        this.anchorView = imageView;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Trimming first means input made only of whitespace counts as empty, and surrounding
        // spaces never reach onSend.
        final String text = StringsKt.trim(((DanmakuInputBinding)this.dialog.binding$delegate.getValue()).inputDanmaku.getText().toString()).toString();
        if (StringUtils.isEmpty(text)) {
            final ImageView anchor = this.anchorView;
            Intrinsics.checkNotNullExpressionValue((Object)anchor, "invoke");
            ToastUtils.showViewToast(anchor, "请输入弹幕信息");
        }
        else {
            // The flag is cleared before dismiss, so the dialog is already marked not ready when
            // it closes.
            this.dialog.inputReady = false;
            this.dialog.dismiss();
            // The callback runs after the dialog is already dismissed.
            this.dialog.onSend.invoke(text);
        }
    }
}

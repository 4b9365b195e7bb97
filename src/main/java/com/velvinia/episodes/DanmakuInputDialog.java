/*
 * Dialog for typing a danmaku message. The constructor sets the layout and the window placement.
 * It then sends confirm-button clicks to DanmakuSendClickHandler, the show event to
 * InputFocusShowListener, which empties the input and raises the keyboard, and dismissal to
 * DanmakuDismissListener. Both Function1 callbacks are only stored here, as public fields.
 * inputReady is shared with the show listener, which sets it back to true on every show.
 */
package com.velvinia.episodes;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calnodor.ext.ClickListenerUtil;
import com.prinolix.ui.DanmakuInputBinding;
import com.selbenor.BaseDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.DanmakuSendClickHandler;
import com.solrenix.film.video.ui.detail.ListBindingProvider;

import org.jetbrains.annotations.NotNull;

public final class DanmakuInputDialog extends BaseDialog {
    public static final int ZERO;
    @NotNull
    public final Function1<Boolean, Unit> onDanmakuToggle;
    @NotNull
    public final Function1<String, Unit> onSend;
    @NotNull
    public final Lazy binding$delegate;
    /**
     * Starts true, and InputFocusShowListener sets it to true again each time the dialog appears.
     */
    public boolean inputReady;

    static {
        ZERO = 0;
    }

    public DanmakuInputDialog(@NotNull android.content.Context context,
                              @NotNull Function1<Boolean, Unit> onDanmakuToggle,
                              @NotNull Function1<String, Unit> onSend) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onDanmakuToggle = onDanmakuToggle;
        this.onSend = onSend;
        // The binding is not built until its first getValue call, and that call comes only after
        // setContentView below.
        this.binding$delegate = LazyKt.lazy(new ListBindingProvider(this));
        this.inputReady = true;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_vod_danmaku);
        DanmakuInputDialog danmakuInputDialog = this;
        Window window = danmakuInputDialog.getWindow();
        // getWindow may return null; in that case the gravity and size settings are skipped rather
        // than failing.
        if (window != null) {
            window.setGravity(87);
            android.view.View decorView = window.getDecorView();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -2);
            // The decor view and the window are given the same layout width and height, so both
            // describe one size.
            decorView.setLayoutParams(layoutParams);
            window.setLayout(-1, -2);
        }
        DanmakuInputDialog danmakuInputDialog2 = this;
        ImageView imageView = ((DanmakuInputBinding) danmakuInputDialog2.binding$delegate.getValue()).btnConfirm;
        ImageView imageView2 = imageView;
        String str = "_init_$lambda$0";
        Intrinsics.checkNotNullExpressionValue(imageView2, str);
        // The click handler receives the dialog and the confirm button itself; the sending logic
        // lives in DanmakuSendClickHandler.
        ClickListenerUtil.setOnClickListener(imageView, new DanmakuSendClickHandler(danmakuInputDialog2, imageView2));
        DanmakuInputDialog danmakuInputDialog3 = this;
        super.setOnShowListener(new InputFocusShowListener(danmakuInputDialog3));
        Window window2 = danmakuInputDialog3.getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(5);
        }
        super.setOnDismissListener(new DanmakuDismissListener(danmakuInputDialog3));
    }

}

/*
 * Explains the TV casting feature, with help and confirm buttons. The message is an HTML string
 * with the TV app's site URL inserted in a coloured span. The three callbacks are stored for the
 * listeners, which receive the dialog. On each dismiss, TvTipDismissListener passes canCancel to
 * onResult. The binding is lazy and is shared by the three view lookups.
 */
package com.selbenor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.c.data.Forever;
import com.app.ui.dialog.CloseAndNotifyClickListener;
import com.app.ui.dialog.ConfirmClick;
import com.app.ui.dialog.CopyBindingProvider;
import com.selbenor.BaseDialog;
import com.jalnenor.ConfirmDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.common.ForeverProvider;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.calnodor.ext.TextViewsKt;
import com.b.bk.BKButton;

import java.util.Arrays;

public final class TvTipDialog extends BaseDialog {
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public boolean canCancel;
    public final Lazy binding = LazyKt.lazy(new CopyBindingProvider(this));

    public TvTipDialog(FragmentActivity fragmentActivity, Function1<Boolean, Unit> resetFlagCallback, Function0<Unit> helpDocOpener, Function0<Unit> loginDialogShower) {
        super(fragmentActivity, 0);
        this.onResult = resetFlagCallback;
        this.onConfirm = helpDocOpener;
        this.onCancel = loginDialogShower;
        this.canCancel = true;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_tv_tip);
        BKButton helpButton = ((ConfirmDialogBinding) this.binding.getValue()).helpButton;
        Intrinsics.checkNotNullExpressionValue(helpButton, "_init_$lambda$0");
        // The help button goes through ConfirmClick and the confirm button through
        // CloseAndNotifyClickListener; each gets the dialog to reach its callbacks.
        ClickListenerUtil.setClickListener(helpButton, new ConfirmClick(this));
        BKButton confirmButton = ((ConfirmDialogBinding) this.binding.getValue()).confirmButton;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "_init_$lambda$1");
        ClickListenerUtil.setClickListener(confirmButton, new CloseAndNotifyClickListener(this));
        Forever forever = ForeverProvider.INSTANCE.getForever();
        String url;
        // A missing Forever object or a null URL both fall back to an empty string, so format
        // below still receives a non-null argument and prints an empty span.
        if (forever == null || (url = forever.getUrl()) == null) {
            url = "";
        }
        TextView textView = ((ConfirmDialogBinding) this.binding.getValue()).messageView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtMessage");
        // %s is replaced by url. For example, an empty url gives a font element with no text,
        // while the line break and colour tags stay in the string.
        String format = String.format("“电视联播”：实现把APP端影片转到电视端播放，而不需要使用投屏功能。<br/>* 此功能需要安装官方电视端APP，如未安装，可前往官网安装：<font color=\"#FFD101\">%s</font>", Arrays.copyOf(new Object[]{url}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        // Shown through setHtmlText, so the br and font tags in the formatted string are passed as
        // markup rather than as literal text.
        TextViewsKt.setHtmlText(textView, format);
        setOnDismissListener(new TvTipDismissListener(this));
        setCanceledOnTouchOutside(true);
    }
}

package com.selbenor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.c.data.Forever;
import com.app.ui.dialog.CloseAndNotifyClickListener;
import com.app.ui.dialog.ConfirmClick;
import com.app.ui.dialog.CopyBindingProvider;
import com.selbenor.BaseDialog;
import com.jalnenor.ConfirmDialogBinding;
import com.checks.NullChecks;
import com.common.ForeverProvider;
import com.core.Empty;
import com.core.LazyRef;
import com.core.LazyRefs;
import com.functions.Factory;
import com.functions.Factory1;
import com.solrenix.film.video.ui.detail.HelpDocOpener;
import com.solrenix.film.video.ui.detail.LoginDialogShower;
import com.solrenix.film.video.ui.detail.ResetFlagCallback;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.calnodor.ext.TextViewsKt;
import com.b.bk.BKButton;

import java.util.Arrays;

/**
 * Explains the TV relay feature and shows the configured URL. The help and confirm buttons map to
 * onConfirm and onCancel through their listeners.
 */
public final class TvTipDialog extends BaseDialog {
    public final Factory1<Boolean, Empty> onResult;
    public final Factory<Empty> onConfirm;
    public final Factory<Empty> onCancel;
    public boolean canCancel;
    public final LazyRef binding = LazyRefs.lazy(new CopyBindingProvider(this));

    public TvTipDialog(FragmentActivity fragmentActivity, ResetFlagCallback resetFlagCallback, HelpDocOpener helpDocOpener, LoginDialogShower loginDialogShower) {
        super(fragmentActivity, 0);
        this.onResult = resetFlagCallback;
        // onConfirm opens the help document and onCancel shows the login dialog.
        this.onConfirm = helpDocOpener;
        this.onCancel = loginDialogShower;
        // canCancel starts true. TvTipDismissListener reports it to onResult on every dismiss.
        this.canCancel = true;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_tv_tip);
        BKButton helpButton = ((ConfirmDialogBinding) this.binding.getValue()).helpButton;
        NullChecks.checkNotNullExpressionValue("_init_$lambda$0", helpButton);
        ClickListenerUtil.setClickListener(helpButton, new ConfirmClick(this));
        BKButton confirmButton = ((ConfirmDialogBinding) this.binding.getValue()).confirmButton;
        NullChecks.checkNotNullExpressionValue("_init_$lambda$1", confirmButton);
        ClickListenerUtil.setClickListener(confirmButton, new CloseAndNotifyClickListener(this));
        Forever forever = ForeverProvider.INSTANCE.getForever();
        String url;
        // A missing Forever or URL becomes an empty string, since String.format would otherwise
        // print the text "null".
        if (forever == null || (url = forever.getUrl()) == null) {
            url = "";
        }
        TextView textView = ((ConfirmDialogBinding) this.binding.getValue()).txtMessage;
        NullChecks.checkNotNullExpressionValue("binding.txtMessage", textView);
        // The message is HTML. %s places the URL inside the highlighted font tag, and
        // Arrays.copyOf builds the one-element argument array.
        String format = String.format("“电视联播”：实现把APP端影片转到电视端播放，而不需要使用投屏功能。<br/>* 此功能需要安装官方电视端APP，如未安装，可前往官网安装：<font color=\"#FFD101\">%s</font>", Arrays.copyOf(new Object[]{url}, 1));
        NullChecks.checkNotNullExpressionValue("format(this, *args)", format);
        TextViewsKt.setHtmlText(textView, format);
        setOnDismissListener(new TvTipDismissListener(this));
        setCanceledOnTouchOutside(true);
    }
}

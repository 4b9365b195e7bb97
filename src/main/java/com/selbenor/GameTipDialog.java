/*
 * Shows a game tip with a confirm button and a close icon. The select callback and the public
 * title and message strings stay on the dialog, and both listeners receive the dialog itself, so
 * they can read them. The view binding is lazy and is first read only after setContentView. A
 * touch outside the dialog also cancels it.
 */
package com.selbenor;

import android.content.Context;
import android.widget.ImageView;

import com.app.ui.dialog.BackClickListener;
import com.app.ui.dialog.NoticeBindingProvider;
import com.app.ui.dialog.SubmitWithArgsClickListener;
import com.selbenor.BaseDialog;
import com.jalnenor.MessageDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import com.solrenix.film.sb.ui.SelectCallback;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKButton;

public final class GameTipDialog extends BaseDialog {
    public final Function2<String, String, Unit> onSelect;
    public final Lazy binding = LazyKt.lazy(new NoticeBindingProvider(this));
    /**
     * Title and message start as empty strings rather than null until a caller assigns them.
     */
    public String title = "";
    public String message = "";

    public GameTipDialog(Context context, SelectCallback selectCallback) {
        super(context, 0);
        this.onSelect = selectCallback;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_game_tip);
        // getValue creates the binding on this first call; later calls return the same object.
        MessageDialogBinding messageDialogBinding = (MessageDialogBinding) this.binding.getValue();
        BKButton confirmButton = messageDialogBinding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "lambda$1$lambda$0");
        // Confirm goes through SubmitWithArgsClickListener and close goes through
        // BackClickListener. Each gets this dialog, which is how onSelect and the text fields are
        // reached.
        ClickListenerUtil.setClickListener(confirmButton, new SubmitWithArgsClickListener(this));
        ImageView imageView = messageDialogBinding.btnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnClose");
        ClickListenerUtil.setClickListener(imageView, new BackClickListener(this));
        setCanceledOnTouchOutside(true);
    }
}

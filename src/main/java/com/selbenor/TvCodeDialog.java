/*
 * Asks for a TV pairing code, with cancel and confirm buttons. The callbacks go in from the
 * constructor: onCodeSubmit for the entered code, and onResult, which TvCodeDismissListener calls
 * with canCancel each time the dialog is dismissed. The view binding is lazy and is shared by both
 * button lookups. A show listener is registered alongside the dismiss listener.
 */
package com.selbenor;

import androidx.fragment.app.FragmentActivity;

import com.app.ui.dialog.ActionBindingProvider;
import com.app.ui.dialog.InputConfirmClick;
import com.app.ui.dialog.PositiveClick;
import com.selbenor.BaseDialog;
import com.jalnenor.CodeInputDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKButton;

public final class TvCodeDialog extends BaseDialog {
    public static final int DEFAULT_STYLE = 0;
    public final Function1<Boolean, Unit> onResult;
    public final Function1<String, Unit> onCodeSubmit;
    public final Lazy<CodeInputDialogBinding> binding = LazyKt.lazy(new ActionBindingProvider(this));
    /**
     * Set to true in the constructor; its value at dismissal is what onResult receives.
     */
    public boolean canCancel;

    public TvCodeDialog(FragmentActivity fragmentActivity, Function1<Boolean, Unit> resetFlagCallbackConnect, Function1<String, Unit> tvConnectHandler) {
        // Passes style 6 to BaseDialog, where the other dialogs shown here pass 0.
        super(fragmentActivity, 6);
        this.onResult = resetFlagCallbackConnect;
        this.onCodeSubmit = tvConnectHandler;
        this.canCancel = true;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_tv_code);
        BKButton cancelButton = ((CodeInputDialogBinding) this.binding.getValue()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "_init_$lambda$0");
        ClickListenerUtil.setClickListener(cancelButton, new PositiveClick(this));
        BKButton confirmButton = ((CodeInputDialogBinding) this.binding.getValue()).btnConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "_init_$lambda$1");
        // Unlike the other listeners, InputConfirmClick also gets the confirm button, along with
        // the dialog.
        ClickListenerUtil.setClickListener(confirmButton, new InputConfirmClick(this, confirmButton));
        setOnShowListener(new ClearOnShowListener(this));
        setOnDismissListener(new TvCodeDismissListener(this));
    }
}

/*
 * Builds a dimmed confirmation dialog with an optional title, a hidden message line and cancel and
 * confirm buttons. Their clicks go to DialogCancelClick and DialogConfirmClick along with this
 * dialog, and onDismiss, if set, runs when the window detaches.
 */
package com.brilaria;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKButton;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Unit;
import com.selbenor.BaseDialog;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.dialog.DialogCancelClick;
import com.solrenix.film.sb.widget.dialog.DialogConfirmClick;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmDialog extends BaseDialog {
    @Nullable
    public final Function0<Unit> onDismiss;

    @NotNull
    public final Function0<Unit> onCancel;

    @NotNull
    public final Function0<Unit> onConfirm;

    public ConfirmDialog(FragmentActivity context, String title, Function0 onConfirm) {
        super(context, 0);
        // This constructor leaves onDismiss null and uses the shared no-op for onCancel, so
        // onConfirm is the only action the caller supplies.
        this.onDismiss = null;
        this.onCancel = NoOpTask.INSTANCE;
        this.onConfirm = onConfirm;
        setDimAmount(0.6F);
        setContentView(R.layout.dialog_sb_confirm);
        TextView titleView = (TextView) findView(R.id.txt_title);
        // An empty title removes the title view from the layout (GONE) instead of leaving a blank
        // line.
        if (title.length() == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        ((TextView) findView(R.id.txt_message)).setVisibility(View.GONE);
        ClickListenerUtil.setOnClick((BKButton) findView(R.id.btn_cancel), new DialogCancelClick(this));
        TextView confirmButton = (BKButton) findView(R.id.btn_confirm);
        // The confirm button's layout text is replaced with a fixed label.
        confirmButton.setText("\u9a6c\u4e0a\u8bbe\u7f6e");
        ClickListenerUtil.setOnClick(confirmButton, new DialogConfirmClick(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While onDismiss is null, detaching does nothing beyond the base class.
        Function0<Unit> dismissAction = onDismiss;
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }

    public ConfirmDialog() {
        super(null, 0);
        throw null;
    }
}

/*
 * Shows a power-saving reminder on the video detail screen, with a settings button and a cancel
 * button. The pause and resume actions are stored for the listeners, which receive the dialog. The
 * message view is kept in a field so text can be set after construction. countdownJob starts null,
 * and whatever job is stored there is cancelled and cleared when the dialog detaches from its
 * window.
 */
package com.selbenor;

import android.widget.TextView;

import com.app.ui.dialog.OpenSettingsClickListener;
import com.app.ui.dialog.SubmitClickListener;
import com.selbenor.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.detail.PauseScreenAction;
import com.solrenix.film.video.ui.detail.ResumeScreenAction;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKButton;

public final class PowerSaveDialog extends BaseDialog {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;
    public final TextView messageView;
    public Job countdownJob = null;

    public PowerSaveDialog(VodDetailActivity activity, PauseScreenAction pauseScreenAction, ResumeScreenAction resumeScreenAction) {
        super(activity, 0);
        // The check follows the super call, so a null activity fails here with the parameter name
        // "context".
        Intrinsics.checkNotNullParameter(activity, "context");
        this.onConfirm = pauseScreenAction;
        this.onCancel = resumeScreenAction;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_screen_tip);
        TextView titleView = (TextView) findView(R.id.txt_title);
        // The literal is non-empty, so this always takes the else branch and sets the title text.
        if ("省电保护提醒！".length() == 0) {
            titleView.setVisibility(8);
        } else {
            titleView.setText("省电保护提醒！");
        }
        this.messageView = (TextView) findView(R.id.txt_message);
        // The settings button uses OpenSettingsClickListener and the cancel button uses
        // SubmitClickListener; both get this dialog so they can reach onConfirm, onCancel and
        // countdownJob.
        ClickListenerUtil.setClickListener((BKButton) findView(R.id.btn_setting), new OpenSettingsClickListener(this));
        ClickListenerUtil.setClickListener((BKButton) findView(R.id.btn_cancel), new SubmitClickListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the countdown and drops the reference on detach, so a pending countdown
        // cannot call back into a dialog that is off screen.
        Job handle = this.countdownJob;
        if (handle != null) {
            handle.cancel(null);
        }
        this.countdownJob = null;
    }
}

/*
 * Shows an announcement with an optional title, subtitle and scrollable message, and a single
 * confirm button. Each text view is set to visibility 8 (GONE) when its value is null or empty, so
 * the layout collapses around whatever is missing. The flags bitmask lets callers drop the message
 * (bit 8) or replace the confirm action with a no-op (bit 128). Bit 64 selects the same NoOpAction
 * that cancel already defaults to.
 */
package com.selbenor;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.c.ui.arch.XuArchActivity;
import com.app.ui.dialog.DoneClickListener;
import com.selbenor.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.main.ui.AnnouncementLinkOpener;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKButton;

public final class AnnouncementDialog extends BaseDialog {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;

    public AnnouncementDialog(XuArchActivity activity, String title, String subtitle, String message, AnnouncementLinkOpener announcementLinkOpener, int flags) {
        super(activity, 0);
        Function0<Unit> confirmAction = announcementLinkOpener;
        // bits in flags replace arguments with their defaults
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        // Example: flags 136 (128 + 8) sets both bits, so the message view is hidden and confirm
        // becomes NoOpVoid. Bit 64 is clear, so cancel stays NoOpAction.
        if ((flags & 8) != 0) {
            message = null;
        }
        noOpAction = (flags & 64) != 0 ? NoOpAction.INSTANCE : noOpAction;
        confirmAction = (flags & 128) != 0 ? NoOpVoid.INSTANCE : confirmAction;
        // Throws if the caller passed a null opener without setting bit 128. The cancel check
        // always passes, because it only ever holds the singleton.
        Intrinsics.checkNotNullParameter(noOpAction, "onCancel");
        Intrinsics.checkNotNullParameter(confirmAction, "onConfirm");
        this.onCancel = noOpAction;
        this.onConfirm = confirmAction;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_announcement);
        TextView titleView = (TextView) findView(R.id.txt_title);
        if (title == null || title.length() == 0) {
            titleView.setVisibility(8);
        } else {
            titleView.setText(title);
        }
        TextView subtitleView = (TextView) findView(R.id.txt_subtitle);
        if (subtitle == null || subtitle.length() == 0) {
            subtitleView.setVisibility(8);
        } else {
            subtitleView.setText(subtitle);
        }
        TextView messageView = (TextView) findView(R.id.txt_message);
        if (message == null || message.length() == 0) {
            messageView.setVisibility(8);
        } else {
            // The scrolling method and scrollbar let a message longer than the view scroll inside
            // the view's bounds.
            messageView.setMovementMethod(new ScrollingMovementMethod());
            messageView.setVerticalScrollBarEnabled(true);
            messageView.setText(message);
        }
        ClickListenerUtil.setClickListener((BKButton) findView(R.id.btn_confirm), new DoneClickListener(this));
        // A tap outside the dialog also cancels it.
        setCanceledOnTouchOutside(true);
    }
}

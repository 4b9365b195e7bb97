/*
 * Singleton styling function applied to a SimpleStateView. The message text and both buttons get
 * 12 sp text and theme colors, and the buttons' tinted backgrounds are replaced with selector
 * drawables. The left button is labeled as a DoH switch and opens the app settings screen through
 * OpenAppSettingsListener.
 */
package com.selvaza;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.c.ui.state.SimpleStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quateria.k23.R;

import org.jetbrains.annotations.NotNull;

public final class ErrorStateViewConfigurator extends Lambda implements Function1 {
    public static final ErrorStateViewConfigurator INSTANCE = new ErrorStateViewConfigurator();

    public ErrorStateViewConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SimpleStateView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SimpleStateView simpleStateView) {
        // The "$this$null" label marks the view as the receiver of a Kotlin lambda with receiver.
        Intrinsics.checkNotNullParameter(simpleStateView, "$this$null");
        AppCompatTextView vText = simpleStateView.getVText();
        vText.setTextSize(12.0f);
        // 17 is Gravity.CENTER, centering the message both horizontally and vertically.
        vText.setGravity(17);
        Context context = vText.getContext();
        vText.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
        TextView vButton = simpleStateView.getVButton();
        // Clearing the tint list and state list animator keeps the default button tint and press
        // animation from overriding the drawable set next.
        vButton.setBackgroundTintList(null);
        vButton.setStateListAnimator(null);
        vButton.setBackgroundResource(R.drawable.commond_btn_rect_select);
        vButton.setTextColor(ContextCompat.getColor(vButton.getContext(), R.color.textBg));
        vButton.setTextSize(12.0f);
        // Zero minimum height and zero padding let the button size itself from its text and
        // background drawable alone.
        vButton.setMinHeight(0);
        vButton.setPadding(0, 0, 0, 0);
        TextView vButtonLeft = simpleStateView.getVButtonLeft();
        // Styled like the main button but with a different selector drawable and the secondary
        // text color.
        vButtonLeft.setBackgroundTintList(null);
        vButtonLeft.setStateListAnimator(null);
        vButtonLeft.setBackgroundResource(R.drawable.commond_btn_send_select);
        vButtonLeft.setTextColor(ContextCompat.getColor(vButtonLeft.getContext(), R.color.textSecondary));
        vButtonLeft.setTextSize(12.0f);
        vButtonLeft.setMinHeight(0);
        vButtonLeft.setText("切换DOH");
        vButtonLeft.setPadding(0, 0, 0, 0);
        vButtonLeft.setOnClickListener(new OpenAppSettingsListener());
    }
}

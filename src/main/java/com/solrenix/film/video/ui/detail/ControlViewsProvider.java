/*
 * Builds a NumberStepper from three views of a VodSettingPopup's binding: a subtract button, an
 * add button and a text view. Every invocation creates a new stepper over the same views.
 */
package com.solrenix.film.video.ui.detail;

import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import kotlin.jvm.functions.Function0;
import com.ui.NumberStepper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.velvinia.episodes.VodSettingPopup;

import org.jetbrains.annotations.NotNull;

public final class ControlViewsProvider extends Lambda<NumberStepper> implements Function0<NumberStepper> {
    final VodSettingPopup popup;

    @Override
    @NotNull
    public final NumberStepper invoke() {
        VodSettingPopup settingPopup = this.popup;
        BKFrameLayout btnSub = settingPopup.getBinding().subButton;
        // The messages name binding fields btnSub, btnAdd and txtPress, but the Java fields read
        // are subButton, addButton and pressText. Search for the latter when tracing a failure.
        Intrinsics.checkNotNullExpressionValue(btnSub, "binding.btnSub");
        BKFrameLayout btnAdd = this.popup.getBinding().addButton;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "binding.btnAdd");
        TextView txtPress = this.popup.getBinding().pressText;
        Intrinsics.checkNotNullExpressionValue(txtPress, "binding.txtPress");
        // Constructor order is subtract button, add button, then text, matching the three checks
        // above.
        return new NumberStepper(btnSub, btnAdd, txtPress);
    }

    public ControlViewsProvider(VodSettingPopup settingPopup) {
        super(0);
        this.popup = settingPopup;
    }
}

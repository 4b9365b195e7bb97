/*
 * Builds a ViewSelector that links five speed buttons in the setting dialog's speed layout to
 * playback rates from 1.0 to 2.0 in steps of 0.25. Each call creates a new selector.
 */
package com.solrenix.film.video.ui.detail;

import com.b.bk.BKLinearLayout;
import kotlin.collections.MapsKt;
import com.solrenix.film.video.R;
import com.ui.ViewSelector;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.VodSettingDialog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SpeedButtonsProvider extends Lambda<ViewSelector<Float>> implements Function0<ViewSelector<Float>> {
    final VodSettingDialog dialog;

    @Override
    @NotNull
    public final ViewSelector<Float> invoke() {
        // Rates rise with the button suffix: btn_x1 gives 1.0, btn_x3 gives 1.5 and btn_x5 gives
        // 2.0. Adding a rate needs both a button id in the layout and a pair here.
        Map map = MapsKt.mapOf(new Pair(Integer.valueOf(R.id.btn_x1), Float.valueOf(1.0f)), new Pair(Integer.valueOf(R.id.btn_x2), Float.valueOf(1.25f)), new Pair(Integer.valueOf(R.id.btn_x3), Float.valueOf(1.5f)), new Pair(Integer.valueOf(R.id.btn_x4), Float.valueOf(1.75f)), new Pair(Integer.valueOf(R.id.btn_x5), Float.valueOf(2.0f)));
        VodSettingDialog settingDialog = this.dialog;
        BKLinearLayout lytSpeed = settingDialog.getBinding().speedLayout;
        // The message names lytSpeed, while the Java field read is speedLayout.
        Intrinsics.checkNotNullExpressionValue(lytSpeed, "binding.lytSpeed");
        return new ViewSelector<>(lytSpeed, map);
    }

    public SpeedButtonsProvider(VodSettingDialog settingDialog) {
        super(0);
        this.dialog = settingDialog;
    }
}

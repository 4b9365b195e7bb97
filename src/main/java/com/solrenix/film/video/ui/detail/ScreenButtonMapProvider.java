/*
 * Builds a ViewSelector for the screen options of VodSettingDialog, pairing each screen button id
 * with an Integer value inside the dialog's lytScreen layout.
 */
package com.solrenix.film.video.ui.detail;

import com.b.bk.BKLinearLayout;
import com.velvinia.episodes.VodSettingDialog;
import com.solrenix.film.video.R;
import com.ui.ViewSelector;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ScreenButtonMapProvider extends kotlin.jvm.internal.Lambda<ViewSelector<Integer>> implements kotlin.jvm.functions.Function0<ViewSelector<Integer>> {
    final VodSettingDialog dialog;

    @Override
    @NotNull
    public final ViewSelector<Integer> invoke() {
        // The values are not in button order: btn_screen1 maps to 0, btn_screen2 to 4, btn_screen3
        // to 3, btn_screen4 to 5, btn_screen5 to 1 and btn_screen6 to 2. Reordering buttons or
        // values therefore changes which value each button selects.
        Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen1), Integer.valueOf(0)), new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen2), Integer.valueOf(4)), new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen3), Integer.valueOf(3)), new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen4), Integer.valueOf(5)), new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen5), Integer.valueOf(1)), new kotlin.Pair<>(Integer.valueOf(R.id.btn_screen6), Integer.valueOf(2))});
        // Each invoke builds a new map and a new ViewSelector over the same layout.
        BKLinearLayout bKLinearLayout = this.dialog.getBinding().lytScreen;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bKLinearLayout, "binding.lytScreen");
        return new ViewSelector<>(bKLinearLayout, map);
    }

    public ScreenButtonMapProvider(VodSettingDialog vodSettingDialog) {
        super(0);
        this.dialog = vodSettingDialog;
    }
}

/*
 * Builds a ViewSelector that links the six screen buttons inside the setting popup's screen layout
 * to integer values. Each call creates a fresh map and selector over the same layout.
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
import com.velvinia.episodes.VodSettingPopup;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ScreenButtonsProvider extends Lambda<ViewSelector<Integer>> implements Function0<ViewSelector<Integer>> {
    final VodSettingPopup popup;

    @Override
    @NotNull
    public final ViewSelector<Integer> invoke() {
        // The integers do not follow button order: btn_screen1 gives 0, btn_screen2 gives 4 and
        // btn_screen5 gives 1. These integers, not button positions, are the selector's Integer
        // values, so reordering pairs changes nothing, but editing a value does.
        Map map = MapsKt.mapOf(new Pair(Integer.valueOf(R.id.btn_screen1), 0), new Pair(Integer.valueOf(R.id.btn_screen2), 4), new Pair(Integer.valueOf(R.id.btn_screen3), 3), new Pair(Integer.valueOf(R.id.btn_screen4), 5), new Pair(Integer.valueOf(R.id.btn_screen5), 1), new Pair(Integer.valueOf(R.id.btn_screen6), 2));
        VodSettingPopup settingPopup = this.popup;
        BKLinearLayout layout = settingPopup.getBinding().screenLayout;
        // The message names lytScreen, while the Java field read is screenLayout.
        Intrinsics.checkNotNullExpressionValue(layout, "binding.lytScreen");
        return new ViewSelector<>(layout, map);
    }

    public ScreenButtonsProvider(VodSettingPopup settingPopup) {
        super(0);
        this.popup = settingPopup;
    }
}

package com.solrenix.film.video.ui.detail;

import com.b.bk.BKLinearLayout;
import com.collections.MapUtils;
import com.solrenix.film.video.R;
import com.ui.ViewSelector;
import com.app.common.Pair2;
import com.runtime.Intrinsics;
import com.runtime.Lambda;
import com.functions.Factory;
import com.velvinia.episodes.VodSettingPopup;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Selector that maps each screen button id to the integer scale type handed to the player.
 */
public final class ScreenButtonsProvider extends Lambda<ViewSelector<Integer>> implements Factory<ViewSelector<Integer>> {
    final VodSettingPopup popup;

    @Override
    @NotNull
    public final ViewSelector<Integer> invoke() {
        // The values do not follow button order: btn_screen2 maps to 4 and btn_screen5 maps to 1.
        // Each of 0 through 5 is used once. Moving buttons in the layout must keep these pairs.
        Map map = MapUtils.mapOf(new Pair2(Integer.valueOf(R.id.btn_screen1), 0), new Pair2(Integer.valueOf(R.id.btn_screen2), 4), new Pair2(Integer.valueOf(R.id.btn_screen3), 3), new Pair2(Integer.valueOf(R.id.btn_screen4), 5), new Pair2(Integer.valueOf(R.id.btn_screen5), 1), new Pair2(Integer.valueOf(R.id.btn_screen6), 2));
        VodSettingPopup settingPopup = this.popup;
        int defaultFlag = VodSettingPopup.DEFAULT_FLAG;
        BKLinearLayout layout = settingPopup.getBinding().screenLayout;
        Intrinsics.checkNotNullExpressionValue("binding.lytScreen", layout);
        return new ViewSelector<>(layout, map);
    }

    public ScreenButtonsProvider(VodSettingPopup settingPopup) {
        super(0);
        this.popup = settingPopup;
    }
}

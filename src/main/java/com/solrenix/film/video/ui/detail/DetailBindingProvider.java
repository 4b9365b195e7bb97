/*
 * Binds a VodPlayerSettingsBinding to a VodSettingPopup's content view on each call. The result is
 * not stored here, so a caller wanting one binding per popup must keep it.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.VodPlayerSettingsBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.VodSettingPopup;

public final class DetailBindingProvider extends Lambda<VodPlayerSettingsBinding> implements Function0<VodPlayerSettingsBinding> {
    final VodSettingPopup popup;

    @Override
    @NotNull
    public final VodPlayerSettingsBinding invoke() {
        // getContentView is passed to bind without a null check here.
        return VodPlayerSettingsBinding.bind(this.popup.getContentView());
    }

    public DetailBindingProvider(VodSettingPopup vodSettingPopup) {
        super(0);
        this.popup = vodSettingPopup;
    }
}

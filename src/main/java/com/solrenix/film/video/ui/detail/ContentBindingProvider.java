/*
 * Supplies a VodListBinding for a SourcePopup by binding the popup's content view. Every invoke
 * performs a fresh bind of that view instead of returning a cached binding.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.VodListBinding;
import com.velvinia.episodes.SourcePopup;

import org.jetbrains.annotations.NotNull;

public final class ContentBindingProvider extends kotlin.jvm.internal.Lambda<VodListBinding> implements kotlin.jvm.functions.Function0<VodListBinding> {
    final SourcePopup popup;

    @Override
    @NotNull
    public final VodListBinding invoke() {
        return VodListBinding.bind(this.popup.getContentView());
    }

    public ContentBindingProvider(SourcePopup sourcePopup) {
        super(0);
        this.popup = sourcePopup;
    }
}

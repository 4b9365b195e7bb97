/*
 * Creates a ListLayoutBinding over a SpeedPopup's content view each time it is invoked. Nothing is
 * cached, so repeated calls bind again.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.ListLayoutBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.SpeedPopup;

import org.jetbrains.annotations.NotNull;

public final class ContentBindingProvider2 extends Lambda<ListLayoutBinding> implements Function0<ListLayoutBinding> {
    final SpeedPopup popup;

    @Override
    @NotNull
    public final ListLayoutBinding invoke() {
        // The content view goes to bind without a null check of its own.
        return ListLayoutBinding.bind(this.popup.getContentView());
    }

    public ContentBindingProvider2(SpeedPopup speedPopup) {
        super(0);
        this.popup = speedPopup;
    }
}

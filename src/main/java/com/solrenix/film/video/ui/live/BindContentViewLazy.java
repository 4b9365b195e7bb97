/*
 * Kotlin no-argument function object that, when invoked, binds a VodListBinding to the content
 * view of the CinemaSourcePopup it was built with.
 */
package com.solrenix.film.video.ui.live;

import com.prinolix.ui.VodListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.cinema.live.CinemaSourcePopup;

import org.jetbrains.annotations.NotNull;

public final class BindContentViewLazy extends Lambda<VodListBinding> implements Function0<VodListBinding> {
    final CinemaSourcePopup popup;

    @Override
    @NotNull
    public final VodListBinding invoke() {
        // Each call binds afresh and nothing is cached here, so any reuse of one binding instance
        // rests on whoever holds this function.
        return VodListBinding.bind(this.popup.getContentView());
    }

    public BindContentViewLazy(CinemaSourcePopup popup) {
        super(0);
        this.popup = popup;
    }
}

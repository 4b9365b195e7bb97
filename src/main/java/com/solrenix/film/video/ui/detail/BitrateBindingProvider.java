/*
 * Supplies a CommentListBinding for a BitratePopup by binding the popup's current content view.
 * Each invoke binds the view again rather than returning a cached binding, so a caller needing one
 * shared binding must keep it.
 */
package com.solrenix.film.video.ui.detail;

import com.prinolix.ui.CommentListBinding;
import com.velvinia.episodes.BitratePopup;

import org.jetbrains.annotations.NotNull;

public final class BitrateBindingProvider extends kotlin.jvm.internal.Lambda<CommentListBinding> implements kotlin.jvm.functions.Function0<CommentListBinding> {
    final BitratePopup popup;

    @Override
    @NotNull
    public final CommentListBinding invoke() {
        return CommentListBinding.bind(this.popup.getContentView());
    }

    public BitrateBindingProvider(BitratePopup bitratePopup) {
        super(0);
        this.popup = bitratePopup;
    }
}

/*
 * Factory that builds a VodListPanelBinding from the dialog's rootView when invoked. rootView must
 * already be set on the dialog before invoke runs; Intrinsics.checkNotNull throws
 * NullPointerException if it is still null.
 */
package com.solrenix.film.video.ui.video;

import android.view.View;

import com.prinolix.ui.VodListPanelBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogBindingFactory extends Lambda<VodListPanelBinding> implements Function0<VodListPanelBinding> {
    final VideoGroupDialog dialog;

    @Override
    @NotNull
    public final VodListPanelBinding invoke() {
        // Read from the dialog at call time, not captured in the constructor, so the factory can
        // be created before the view exists.
        View rootView = this.dialog.rootView;
        Intrinsics.checkNotNull(rootView);
        return VodListPanelBinding.bind(rootView);
    }

    public DialogBindingFactory(VideoGroupDialog videoGroupDialog) {
        super(0);
        this.dialog = videoGroupDialog;
    }
}

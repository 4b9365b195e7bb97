/*
 * Error callback for FavorShelfFragment. invoke(Object) casts its argument to Throwable, and the
 * typed invoke discards the error and calls the fragment's showDialog with null.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ShelfErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FavorShelfFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.owner.showDialog(null);
    }

    public ShelfErrorHandler(FavorShelfFragment favorShelfFragment) {
        super(1);
        this.owner = favorShelfFragment;
    }
}

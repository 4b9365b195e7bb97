package com.solrenix.film.video.ui.shelf;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for FavorShelfFragment; every Throwable produces the same showDialog(null) call
 * regardless of cause.
 */
public final class ShelfErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final FavorShelfFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        this.owner.showDialog(null);
    }

    public ShelfErrorHandler(FavorShelfFragment favorShelfFragment) {
        super(1);
        this.owner = favorShelfFragment;
    }
}

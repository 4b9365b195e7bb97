package com.solrenix.film.video.ui.shelf;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for FavorVideoFragment; every Throwable ends in the same showDialog(null), and
 * its type and message are not inspected.
 */
public final class ShelfLoadErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final FavorVideoFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        this.owner.showDialog(null);
    }

    public ShelfLoadErrorHandler(FavorVideoFragment favorVideoFragment) {
        super(1);
        this.owner = favorVideoFragment;
    }
}

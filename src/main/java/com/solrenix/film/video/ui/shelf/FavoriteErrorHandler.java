package com.solrenix.film.video.ui.shelf;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for FavorCinemaFragment; any Throwable ends in showDialog(null), and no message
 * from the error is shown.
 */
public final class FavoriteErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final FavorCinemaFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        this.owner.showDialog(null);
    }

    public FavoriteErrorHandler(FavorCinemaFragment favorCinemaFragment) {
        super(1);
        this.owner = favorCinemaFragment;
    }
}

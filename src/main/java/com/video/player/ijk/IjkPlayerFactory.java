/*
 * Player factory that makes every created player an ExtendedIjkPlayer, so its option setters are
 * available.
 */
package com.video.player.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class IjkPlayerFactory extends PlayerFactory {
    @Override
    public final AbstractPlayer createPlayer(Context context) {
        return new ExtendedIjkPlayer(context);
    }
}

/*
 * Visibility listener whose callback does nothing.
 */
package com.cinema.live;

import com.solrenix.film.video.widget.controller.LiveStandardController;

public final class EmptyControllerListener implements LiveStandardController.VisibilityListener {
    @Override
    public final void onVisibilityChanged2() {
    }
}

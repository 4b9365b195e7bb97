/*
 * View binding for a layout whose only checked child is a VideoView with id player. bind returns a
 * binding that holds just the root, or throws a NullPointerException naming the missing id.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public PlayerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the message below
    // names the view that is missing.
    missingId: {
      id = R.id.player;
      VideoView player = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout; the local is not
      // used after it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new PlayerBinding(rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}

package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenix.film.video.R;
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;

import xyz.doikki.videoplayer.player.VideoView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      VideoView player = (VideoView) ViewFinder.findChildViewById(id, rootView);
      if (player == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new PlayerBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a vod info panel: a close button and text views for the
 * title, general info, director, actor, date and description. The static bind resolves each view
 * by id under the root and stops at the first missing one, throwing with its resource name. Only
 * when every view is found does it build the binding. getRoot then returns the view that was
 * passed to bind.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import androidx.viewbinding.ViewBindings;

public final class VodInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final TextView titleText;

  public VodInfoBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull TextView actorText, @NonNull TextView dateText, @NonNull TextView descText,
      @NonNull TextView directorText, @NonNull TextView generalText, @NonNull TextView titleText) {
        // Only the close button and the six text views are stored. The panel's other views are
        // reached through rootView.
        this.rootView = rootView;
    this.closeButton = closeButton;
    this.actorText = actorText;
    this.dateText = dateText;
    this.descText = descText;
    this.directorText = directorText;
    this.generalText = generalText;
    this.titleText = titleText;
  }

  @NonNull
  public static VodInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the missing view. A
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = com.solrenix.film.video.R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // lyt_desc must be present for bind to succeed, even though the constructor takes no layout
      // argument for it.
      id = com.solrenix.film.video.R.id.lyt_desc;
      LinearLayout descLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_actor;
      TextView actorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actorText == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_director;
      TextView directorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directorText == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_general;
      TextView generalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout. Any other root type makes this cast throw
      // ClassCastException.
      ShadowLayout rootLayout = (ShadowLayout) rootView;
      return new VodInfoBinding(rootView, closeButton, actorText, dateText, descText,
          directorText, generalText, titleText);
    }
    // The message carries the full resource name of the first missing view. For example, when
    // txt_title is absent, its package-qualified id/txt_title name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

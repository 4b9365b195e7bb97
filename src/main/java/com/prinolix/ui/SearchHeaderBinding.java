/*
 * View binding for a search header: bind looks up each required child view by id and, once all are
 * found, keeps them in final fields together with the root. The lookups run in a fixed order
 * inside a labeled block, and the first one that returns null breaks out with id still holding
 * that view's id, which becomes the error message. No data is bound here; callers use the fields
 * and the root directly.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class SearchHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final BKLinearLayout goLayout;

  @NonNull
  public final BKLinearLayout sourceLayout;

  @NonNull
  public final TextInputEditText goInput;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views and checks nothing, so the null checks happen in bind.
   */
  public SearchHeaderBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull TextView goButton,
      @NonNull RecyclerView list, @NonNull BKLinearLayout goLayout,
      @NonNull BKLinearLayout sourceLayout, @NonNull TextInputEditText goInput,
      @NonNull TextView sourceText, @NonNull TextView tagText, @NonNull TextView titleText) {
        this.rootView = rootView;
    this.closeButton = closeButton;
    this.goButton = goButton;
    this.list = list;
    this.goLayout = goLayout;
    this.sourceLayout = sourceLayout;
    this.goInput = goInput;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below the block, skipping
    // the rest.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.btn_close;
      // findChildViewById searches the views under rootView, and the cast fails if the view with
      // that id has another type.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView goButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The episode layout is checked like the others, so a layout without lyt_episode fails to
      // bind.
      id = R.id.lyt_episode;
      LinearLayout episodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.lyt_go;
      BKLinearLayout goLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.lyt_source;
      BKLinearLayout sourceLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextInputEditText goInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (goInput == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type throws ClassCastException here.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      return new SearchHeaderBinding(rootView, closeButton, goButton, list, goLayout, sourceLayout, goInput,
          sourceText, tagText, titleText);
    }
    // Reached only through a break; for example if txt_go is missing, the lookups up to lyt_source
    // pass, id equals R.id.txt_go, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the accelerate screen's views, found by id under a LinearLayout root. bind looks each one
 * up in turn and, at the first one missing, throws with that id's resource name; the public
 * constructor takes views already found and does no checks. countdownText is a second name for
 * txtTime.
 */
package com.dorrolia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;

/**
 * The eleven views of the accelerate (sign-in) screen, activity_accelerate.xml. bind() returns an instance only
 * when every view is found.
 */
public final class AccelerateBinding implements ViewBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView imgMk;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytBg;

  @NonNull
  public final LinearLayout lytDefault;

  @NonNull
  public final LinearLayout lytMk;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView txtTime;

  /** The time text, under the name SignInCountdownListener writes the countdown to. */
  @NonNull
  public final TextView countdownText;

  /**
   * The root must be the LinearLayout itself; parameters follow the field order, without
   * countdownText.
   */
  public AccelerateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView btnEnd, @NonNull TextView btnStart, @NonNull ImageView imgMk, @NonNull RecyclerView list, @NonNull LinearLayout lytBg, @NonNull LinearLayout lytDefault, @NonNull LinearLayout lytMk, @NonNull StateLayout lytState, @NonNull CenteredTitleBar toolbar, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.imgMk = imgMk;
    this.list = list;
    this.lytBg = lytBg;
    this.lytDefault = lytDefault;
    this.lytMk = lytMk;
    this.lytState = lytState;
    this.toolbar = toolbar;
    this.txtTime = txtTime;
    // Same object as txtTime, so text written through either name shows in one view.
    this.countdownText = txtTime;
  }

  @NonNull
  public static AccelerateBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block and skips the return; an instance is built only
    // when all eleven views are found.
    missingId: {
      id = R.id.btn_confirm;
      // A view of another type under this id fails this cast with ClassCastException rather than
      // the missing-view error.
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end;
      TextView btnEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_mk;
      ImageView imgMk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMk == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_bg;
      LinearLayout lytBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytBg == null) {
        break missingId;
      }

      id = R.id.lyt_default;
      LinearLayout lytDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytDefault == null) {
        break missingId;
      }

      id = R.id.lyt_mk;
      LinearLayout lytMk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMk == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_time fills both txtTime and, through the constructor, countdownText.
      id = R.id.txt_time;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccelerateBinding((LinearLayout) rootView, btnConfirm, btnEnd, btnStart, imgMk, list, lytBg, lytDefault, lytMk, lytState, toolbar, txtTime);
    }
    // The first missing view in lookup order is named: with img_mk and list both absent, id still
    // holds img_mk's id when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the interface's View return.
    return rootView;
  }
}

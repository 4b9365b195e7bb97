package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.viewtools.ViewBinding;
import com.viewtools.ViewFinder;
import com.solrenix.film.video.R;

/**
 * Holds the child views looked up by ID under a {@link FrameLayout} root.
 */
public final class InvitePageBinding implements ViewBinding {
  @NonNull
  public final TextView barRightText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final BKLinearLayout inviteLayout;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final BKTextView freeText;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView titleText;

  /**
   * Many parameters share the type TextView or LinearLayout, so swapping two of them still
   * compiles. Keep this order in step with the call in bind.
   */
  public InvitePageBinding(@NonNull TextView barRightText,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView coverImage, @NonNull ImageView qrCodeImage, @NonNull LinearLayout copyLayout,
      @NonNull BKLinearLayout inviteLayout, @NonNull LinearLayout posterLayout,
      @NonNull LinearLayout qqLayout, @NonNull RelativeLayout userLayout,
      @NonNull LinearLayout wxLayout, @NonNull Toolbar toolbar, @NonNull TextView actorText,
      @NonNull TextView codeText, @NonNull TextView descText, @NonNull BKTextView freeText,
      @NonNull TextView generalText, @NonNull TextView loginText, @NonNull TextView scanText,
      @NonNull TextView titleText) {
    this.barRightText = barRightText;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.qrCodeImage = qrCodeImage;
    this.copyLayout = copyLayout;
    this.inviteLayout = inviteLayout;
    this.posterLayout = posterLayout;
    this.qqLayout = qqLayout;
    this.userLayout = userLayout;
    this.wxLayout = wxLayout;
    this.toolbar = toolbar;
    this.actorText = actorText;
    this.codeText = codeText;
    this.descText = descText;
    this.freeText = freeText;
    this.generalText = generalText;
    this.loginText = loginText;
    this.scanText = scanText;
    this.titleText = titleText;
  }

  /**
   * Looks up twenty-two children in a fixed order and fails on the first one absent. Two of them
   * are required but not kept in any field. After all are found, a root that is not a FrameLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static InvitePageBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the message names the exact missing child.
    int id;
    // Breaking here skips every later lookup and the cast.
    missingId: {
      id = R.id.bar_right;
      TextView barRightText = ViewFinder.findChildViewById(id, rootView);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = ViewFinder.findChildViewById(id, rootView);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView backgroundImage = ViewFinder.findChildViewById(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView coverImage = ViewFinder.findChildViewById(id, rootView);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView qrCodeImage = ViewFinder.findChildViewById(id, rootView);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.lyt_copy;
      LinearLayout copyLayout = ViewFinder.findChildViewById(id, rootView);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_invite;
      BKLinearLayout inviteLayout = ViewFinder.findChildViewById(id, rootView);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.lyt_poster;
      LinearLayout posterLayout = ViewFinder.findChildViewById(id, rootView);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.lyt_qq;
      LinearLayout qqLayout = ViewFinder.findChildViewById(id, rootView);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.lyt_user;
      RelativeLayout userLayout = ViewFinder.findChildViewById(id, rootView);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.lyt_wx;
      LinearLayout wxLayout = ViewFinder.findChildViewById(id, rootView);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_actor;
      TextView actorText = ViewFinder.findChildViewById(id, rootView);
      if (actorText == null) {
        break missingId;
      }

      // This child must exist or binding fails, yet no field holds it. Removing it from the layout
      // breaks bind, not just this screen's text.
      id = R.id.txt_app;
      TextView textView = ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView codeText = ViewFinder.findChildViewById(id, rootView);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView descText = ViewFinder.findChildViewById(id, rootView);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txt_free;
      BKTextView freeText = ViewFinder.findChildViewById(id, rootView);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.txt_general;
      TextView generalText = ViewFinder.findChildViewById(id, rootView);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView loginText = ViewFinder.findChildViewById(id, rootView);
      if (loginText == null) {
        break missingId;
      }

      // Same rule as txt_app: a missing txt_redeem throws, though the view is not stored.
      id = R.id.txt_redeem;
      TextView textView2 = ViewFinder.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView scanText = ViewFinder.findChildViewById(id, rootView);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // The arguments must follow the constructor's parameter order. Several neighbours are
      // TextViews, so a misordered pair would bind the wrong views without any compile error.
      return new InvitePageBinding(barRightText, avatarImage,
          backgroundImage, coverImage, qrCodeImage, copyLayout, inviteLayout, posterLayout,
          qqLayout, userLayout, wxLayout, toolbar, actorText, codeText, descText, freeText,
          generalText, loginText, scanText, titleText);
    }
    // Only the first missing ID is named; fixing it may reveal the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

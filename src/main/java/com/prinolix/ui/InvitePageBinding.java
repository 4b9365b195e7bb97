/*
 * Binds an invite page rooted in a FrameLayout, covering a toolbar, an avatar, code and
 * description texts, a QR-code image and several share or copy rows. bind checks twenty-two child
 * IDs in a fixed order. It keeps twenty of the found views in public final fields and checks the
 * other two only for presence. The first ID with no matching view ends the search with a
 * NullPointerException naming it. Once every lookup succeeds, the root is cast to FrameLayout and
 * everything goes to the constructor, and getRoot later returns that same root.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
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
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * Holds the child views looked up by ID under a {@link FrameLayout} root.
 */
public final class InvitePageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final TextView barRightText;

  /**
   * Typed as ShapeableImageView, so the img_avatar view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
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

  /**
   * Unlike the sibling rows, lyt_invite is declared as BKLinearLayout, so a plain LinearLayout
   * under that ID fails the cast in bind.
   */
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

  /**
   * A BKTextView, so the same cast rule holds for the txt_free view.
   */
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

  public InvitePageBinding(@NonNull View rootView, @NonNull TextView barRightText,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView coverImage, @NonNull ImageView qrCodeImage, @NonNull LinearLayout copyLayout,
      @NonNull BKLinearLayout inviteLayout, @NonNull LinearLayout posterLayout,
      @NonNull LinearLayout qqLayout, @NonNull RelativeLayout userLayout,
      @NonNull LinearLayout wxLayout, @NonNull Toolbar toolbar, @NonNull TextView actorText,
      @NonNull TextView codeText, @NonNull TextView descText, @NonNull BKTextView freeText,
      @NonNull TextView generalText, @NonNull TextView loginText, @NonNull TextView scanText,
      @NonNull TextView titleText) {
        this.rootView = rootView;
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

  @NonNull
  public static InvitePageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labelled block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.bar_right;
      // Each findChildViewById call searches the root's descendants, not the root itself, and
      // returns null when nothing matches, which triggers the break.
      TextView barRightText = ViewBindings.findChildViewById(rootView, id);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.lyt_copy;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_invite;
      BKLinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.lyt_poster;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.lyt_qq;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.lyt_user;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.lyt_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_actor;
      TextView actorText = ViewBindings.findChildViewById(rootView, id);
      if (actorText == null) {
        break missingId;
      }

      // txt_app is required, so a layout without it makes bind throw, yet the found view is kept
      // only in this local and not in any field.
      id = R.id.txt_app;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txt_free;
      BKTextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.txt_general;
      TextView generalText = ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // txt_redeem follows the same pattern: it is checked for presence, then held only locally.
      id = R.id.txt_redeem;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the code below means each of the twenty-two IDs matched
      // a view.
      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // The FrameLayout cast above runs only after all children are found, so a wrong root type
      // surfaces as ClassCastException only for layouts whose children are complete.
      return new InvitePageBinding(rootView, barRightText, avatarImage,
          backgroundImage, coverImage, qrCodeImage, copyLayout, inviteLayout, posterLayout,
          qqLayout, userLayout, wxLayout, toolbar, actorText, codeText, descText, freeText,
          generalText, loginText, scanText, titleText);
    }
    // Example: if the first eleven lookups succeed and toolbar is absent, id holds R.id.toolbar at
    // the break, and the message ends with that resource's package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the root passed to bind, typed as View, though bind has already checked by casting
     * that it is a FrameLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

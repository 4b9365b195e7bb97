/*
 * Holds typed references to the root view of an account screen and thirteen of its child views.
 * The static bind method finds each child by resource id beneath the root, in a fixed order, and
 * stops at the first one that is absent. Only when every lookup succeeds does it call the
 * constructor, which stores the views as they are. Callers then use the public fields to reach the
 * views and getRoot to reach the view that was passed to bind. A missing view ends in a
 * NullPointerException naming its id, and a view of the wrong type ends in a ClassCastException
 * from the cast.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding refers to the same view
 * objects for as long as it lives; nothing here inflates or re-reads the layout.
 */
public final class AccountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final BKFrameLayout accountLayout;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final BKFrameLayout emailLayout;

  @NonNull
  public final BKFrameLayout nicknameLayout;

  @NonNull
  public final BKFrameLayout phoneLayout;

  @NonNull
  public final BKFrameLayout passwordLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView userText;

  public AccountBinding(@NonNull View rootView, @NonNull TextView logoutButton,
      @NonNull ShapeableImageView avatarImage, @NonNull BKFrameLayout accountLayout,
      @NonNull FrameLayout avatarLayout, @NonNull BKFrameLayout emailLayout,
      @NonNull BKFrameLayout nicknameLayout, @NonNull BKFrameLayout phoneLayout,
      @NonNull BKFrameLayout passwordLayout, @NonNull CenteredTitleBar toolbar,
      @NonNull TextView emailText, @NonNull TextView nicknameText, @NonNull TextView phoneText,
      @NonNull TextView userText) {
        this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.avatarImage = avatarImage;
    this.accountLayout = accountLayout;
    this.avatarLayout = avatarLayout;
    this.emailLayout = emailLayout;
    this.nicknameLayout = nicknameLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.emailText = emailText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.userText = userText;
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if both
      // txt_email and txt_user are missing, the error names txt_email because the search stops
      // there.
      id = R.id.btn_logout;
      // A view with this id that is not a TextView makes the cast throw ClassCastException instead
      // of reaching the null check.
      TextView logoutButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_logout);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.img_avatar);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.lyt_account;
      BKFrameLayout accountLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_account);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.lyt_avatar;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_avatar);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.lyt_email;
      BKFrameLayout emailLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_email);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lyt_nick;
      BKFrameLayout nicknameLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_nick);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      BKFrameLayout phoneLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_phone);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.lyt_pwd;
      BKFrameLayout passwordLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_pwd);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_email);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_nickname);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_phone);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_user);
      if (userText == null) {
        break missingId;
      }

      return new AccountBinding(rootView, logoutButton, avatarImage, accountLayout,
          avatarLayout, emailLayout, nicknameLayout, phoneLayout, passwordLayout, toolbar,
          emailText, nicknameText, phoneText, userText);
    }
    // Resources.getResourceName turns the int id into its package:type/entry name, so the message
    // carries a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same view that bind received, not a fresh lookup.
        return rootView;
    }
}

/*
 * Binds the player screen: a CoordinatorLayout holding a VodVideoView, a toolbar with its title,
 * an episode list with its container, a failure layout, several buttons and status texts. bind
 * looks up fifteen ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only when every id is found does it cast the root and build the
 * binding. Twelve of the found views become public fields, three are checked for presence only,
 * and getRoot returns the CoordinatorLayout.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKTextView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;

public final class VodPlayerBinding implements ViewBinding {

  // views
  @NonNull
  public final TextView localButton;
  @NonNull
  public final TextView reloadButton;
  @NonNull
  public final ImageView settingButton;
  @NonNull
  public final BKTextView vodButton;
  @NonNull
  public final RecyclerView episodeList;
  @NonNull
  public final LinearLayout episodesLayout;
  @NonNull
  public final LinearLayout failLayout;
  @NonNull
  public final VodVideoView player;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final TextView refreshText;
  @NonNull
  public final TextView videoText;

  /**
   * Takes the root and then the twelve views in the order the fields are declared; bind supplies
   * them that way, and a direct caller must pass non-null views in the same order.
   */
  public VodPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView localButton, @NonNull TextView reloadButton,
                           @NonNull ImageView settingButton, @NonNull BKTextView vodButton,
                           @NonNull RecyclerView episodeList, @NonNull LinearLayout episodesLayout,
                           @NonNull LinearLayout failLayout, @NonNull VodVideoView player,
                           @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
                           @NonNull TextView refreshText, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.localButton = localButton;
    this.reloadButton = reloadButton;
    this.settingButton = settingButton;
    this.vodButton = vodButton;
    this.episodeList = episodeList;
    this.episodesLayout = episodesLayout;
    this.failLayout = failLayout;
    this.player = player;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.refreshText = refreshText;
    this.videoText = videoText;
  }

  @NonNull
  public static VodPlayerBinding bind(@NonNull View _root) {
    int id;
    // This labelled block has a single failure exit: each missed lookup breaks out with id still
    // set to the id that was tried.
    missingId: {
      id = R.id.btn_cast;
        // btn_cast must exist for bind to succeed, but the ImageView found here is not passed to
        // the constructor.
        ImageView castButton = (ImageView) ViewBindings.findChildViewById(_root, id);
        if (castButton == null) {
            break missingId;
        }

        id = R.id.btn_local;
        TextView localButton = (TextView) ViewBindings.findChildViewById(_root, id);
        if (localButton == null) {
            break missingId;
        }

        id = R.id.btn_reload;
        TextView reloadButton = (TextView) ViewBindings.findChildViewById(_root, id);
        if (reloadButton == null) {
            break missingId;
        }

        id = R.id.btn_setting;
        ImageView settingButton = (ImageView) ViewBindings.findChildViewById(_root, id);
        if (settingButton == null) {
            break missingId;
        }

        id = R.id.btn_vod;
        BKTextView vodButton = (BKTextView) ViewBindings.findChildViewById(_root, id);
        if (vodButton == null) {
            break missingId;
        }

        id = R.id.list_episode;
        RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(_root, id);
        if (episodeList == null) {
            break missingId;
        }

        id = R.id.lyt_episodes;
        LinearLayout episodesLayout = (LinearLayout) ViewBindings.findChildViewById(_root, id);
        if (episodesLayout == null) {
            break missingId;
        }

        id = R.id.lyt_fail;
        LinearLayout failLayout = (LinearLayout) ViewBindings.findChildViewById(_root, id);
        if (failLayout == null) {
            break missingId;
        }

        id = R.id.lyt_video;
        // Like btn_cast and txt_tip, lyt_video is required to be present but is not kept on the
        // binding.
        FrameLayout videoLayout = (FrameLayout) ViewBindings.findChildViewById(_root, id);
        if (videoLayout == null) {
            break missingId;
        }

        id = R.id.player;
        VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(_root, id);
        if (player == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(_root, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.toolbar_title;
        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(_root, id);
        if (toolbarTitle == null) {
            break missingId;
        }

        id = R.id.txt_refresh;
        TextView refreshText = (TextView) ViewBindings.findChildViewById(_root, id);
        if (refreshText == null) {
            break missingId;
        }

        id = R.id.txt_tip;
        // txt_tip is only checked for presence; the TextView is not stored.
        TextView tipText = (TextView) ViewBindings.findChildViewById(_root, id);
        if (tipText == null) {
            break missingId;
        }

        id = R.id.txt_video;
        TextView videoText = (TextView) ViewBindings.findChildViewById(_root, id);
        if (videoText == null) {
            break missingId;
        }

        // Reached only after all fifteen lookups succeed; throws ClassCastException if the root is
        // not a CoordinatorLayout.
        CoordinatorLayout rootLayout = (CoordinatorLayout) _root;
      return new VodPlayerBinding(rootLayout, localButton, reloadButton,
              settingButton, vodButton, episodeList, episodesLayout, failLayout, player, toolbar,
              toolbarTitle, refreshText, videoText);
    }
    // Worked case: if txt_refresh is absent, lookup stops there with id set to R.id.txt_refresh,
    // txt_tip and txt_video are never looked up, and the message ends with that id's full resource
    // name.
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds direct references to the views of a video player screen, built by bind from an already
 * inflated root. bind looks up sixteen ids one after another under the root, and the first id not
 * found stops the chain. That missing id is reported in a NullPointerException naming its
 * resource. Fourteen of the found views, plus the root, go into the constructor. getRoot hands
 * back the same root view that bind received.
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
import androidx.viewpager2.widget.ViewPager2;

import com.b.bk.BKLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import androidx.viewbinding.ViewBindings;

public final class VodPlayerBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

   @NonNull
   public final ImageView castButton;
   @NonNull
   public final TextView reloadButton;
   @NonNull
   public final ImageView settingButton;
   @NonNull
   public final ImageView danImage;
   @NonNull
   public final BKLinearLayout danLayout;
   @NonNull
   public final LinearLayout failLayout;
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final VodVideoView player;
   @NonNull
   public final TabLayout tabs;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView toolbarTitle;
   @NonNull
   public final TextView danText;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final TextView refreshText;

   public VodPlayerBinding2(@NonNull View rootView, @NonNull ImageView castButton, @NonNull TextView reloadButton, @NonNull ImageView settingButton, @NonNull ImageView danImage, @NonNull BKLinearLayout danLayout, @NonNull LinearLayout failLayout, @NonNull ViewPager2 pager, @NonNull VodVideoView player, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView danText, @NonNull TextView noteText, @NonNull TextView refreshText) {
        this.rootView = rootView;
      this.castButton = castButton;
      this.reloadButton = reloadButton;
      this.settingButton = settingButton;
      this.danImage = danImage;
      this.danLayout = danLayout;
      this.failLayout = failLayout;
      this.pager = pager;
      this.player = player;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.danText = danText;
      this.noteText = noteText;
      this.refreshText = refreshText;
   }

   @NonNull
   public static VodPlayerBinding2 bind(@NonNull View rootView) {
      // id always holds the id currently being looked up, so after a failed lookup it still names
      // the missing view for the exception below.
      int id = R.id.btn_cast;
      // Each cast assumes the view with that id has the expected type; a view of a different type
      // throws ClassCastException instead of the missing-view error.
      ImageView castButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (castButton != null) {
         id = R.id.btn_reload;
         TextView reloadButton = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (reloadButton != null) {
            id = R.id.btn_setting;
            ImageView settingButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (settingButton != null) {
               id = R.id.img_dan;
               ImageView danImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (danImage != null) {
                  id = R.id.lyt_dan;
                  BKLinearLayout danLayout = (BKLinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (danLayout != null) {
                     id = R.id.lyt_fail;
                     LinearLayout failLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (failLayout != null) {
                        id = R.id.lyt_tab;
                        // The lyt_tab and lyt_video frames are required like the others: if either
                        // is absent, bind throws.
                        FrameLayout tabFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (tabFrame != null) {
                           id = R.id.lyt_video;
                           FrameLayout videoFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                           if (videoFrame != null) {
                              id = R.id.pager;
                              ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                              if (pager != null) {
                                 id = R.id.player;
                                 VodVideoView player = (VodVideoView)ViewBindings.findChildViewById(rootView, id);
                                 if (player != null) {
                                    id = R.id.tabs;
                                    TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (tabs != null) {
                                       id = R.id.toolbar;
                                       Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                       if (toolbar != null) {
                                          id = R.id.toolbar_title;
                                          TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (toolbarTitle != null) {
                                             id = R.id.txt_dan;
                                             TextView danText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (danText != null) {
                                                id = R.id.txt_note;
                                                TextView noteText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (noteText != null) {
                                                   id = R.id.txt_refresh;
                                                   TextView refreshText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   // Control reaches this point only after all sixteen
                                                   // lookups have returned a view.
                                                   if (refreshText != null) {
                                                      // The root view has to be a CoordinatorLayout.
                                                      CoordinatorLayout rootLayout = (CoordinatorLayout)rootView;
                                                      return new VodPlayerBinding2(rootView, castButton, reloadButton, settingButton, danImage, danLayout, failLayout, pager, player, tabs, toolbar, toolbarTitle, danText, noteText, refreshText);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. Example: if btn_setting is missing, id is still
      // R.id.btn_setting here, and the message ends with that id's full resource name as returned
      // by getResourceName.
      String resourceName = rootView.getResources().getResourceName(id);
      String str = "Missing required view with ID: ";
      throw new NullPointerException(str.concat(resourceName));
   }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

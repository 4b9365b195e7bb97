/*
 * Holds the views of a settings panel: a switch, add, subtract and close buttons, screen and speed
 * sections, four SeekBars and their TextViews. bind looks up 28 ids in a fixed order. It stops at
 * the first id that is not found and throws a NullPointerException naming it. Only after every
 * lookup succeeds does bind cast the root to ShadowLayout and build the instance. The constructor
 * stores 15 views and also copies five of them into second fields, so btnClose, btnAdd, btnSub,
 * lytScreen and txtPress always refer to the same objects as closeButton, addButton, subButton,
 * screenLayout and pressText.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  /** The views under the names the settings panel and its providers read. */
  public final ImageView btnClose;
  /**
   * Refers to the same object as addButton. Both fields are final and are set from one argument,
   * so they never diverge.
   */
  public final BKFrameLayout btnAdd;
  /**
   * Refers to the same object as subButton, set from the same constructor argument.
   */
  public final BKFrameLayout btnSub;
  /**
   * Refers to the same object as screenLayout, set from the same constructor argument.
   */
  public final BKLinearLayout lytScreen;
  /**
   * Refers to the same object as pressText, set from the same constructor argument.
   */
  public final TextView txtPress;

  @NonNull
  public final SwitchMaterial acceleratorSwitch;

  @NonNull
  public final BKFrameLayout addButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BKFrameLayout subButton;

  @NonNull
  public final BKLinearLayout screenLayout;

  @NonNull
  public final BKLinearLayout speedLayout;

  @NonNull
  public final SeekBar brightnessSlider;

  @NonNull
  public final SeekBar endSlider;

  @NonNull
  public final SeekBar startSlider;

  @NonNull
  public final SeekBar volumeSlider;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView pressText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView volumeText;

  /**
   * Takes 15 views. The five second-name fields are not parameters; they are filled from
   * closeButton, addButton, subButton, screenLayout and pressText.
   */
  public SettingsPanelBinding(@NonNull View rootView, @NonNull SwitchMaterial acceleratorSwitch,
      @NonNull BKFrameLayout addButton, @NonNull ImageView closeButton,
      @NonNull BKFrameLayout subButton, @NonNull BKLinearLayout screenLayout,
      @NonNull BKLinearLayout speedLayout, @NonNull SeekBar brightnessSlider,
      @NonNull SeekBar endSlider, @NonNull SeekBar startSlider, @NonNull SeekBar volumeSlider,
      @NonNull TextView brightnessText, @NonNull TextView endText, @NonNull TextView pressText,
      @NonNull TextView startText, @NonNull TextView volumeText) {
        this.rootView = rootView;
    this.acceleratorSwitch = acceleratorSwitch;
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.subButton = subButton;
    this.screenLayout = screenLayout;
    this.speedLayout = speedLayout;
    this.brightnessSlider = brightnessSlider;
    this.endSlider = endSlider;
    this.startSlider = startSlider;
    this.volumeSlider = volumeSlider;
    this.brightnessText = brightnessText;
    this.endText = endText;
    this.pressText = pressText;
    // These aliases take the same parameters as the fields above, so callers can use either name.
    this.btnClose = closeButton;
    this.btnAdd = addButton;
    this.btnSub = subButton;
    this.lytScreen = screenLayout;
    this.txtPress = pressText;
    this.startText = startText;
    this.volumeText = volumeText;
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // The labeled block lets any failed lookup skip the return with a single break and land on
      // the error path.
      id = R.id.btn_accelerate;
      SwitchMaterial acceleratorSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorSwitch == null) {
        break missingId;
      }

      id = R.id.btn_add;
      BKFrameLayout addButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The six screen buttons are checked only for presence and are not passed to the
      // constructor. A layout that lacks any one of them fails bind.
      id = R.id.btn_screen1;
      BKTextView btnScreen1 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen1 == null) {
        break missingId;
      }

      id = R.id.btn_screen2;
      BKTextView btnScreen2 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen2 == null) {
        break missingId;
      }

      id = R.id.btn_screen3;
      BKTextView btnScreen3 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen3 == null) {
        break missingId;
      }

      id = R.id.btn_screen4;
      BKTextView btnScreen4 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen4 == null) {
        break missingId;
      }

      id = R.id.btn_screen5;
      BKTextView btnScreen5 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen5 == null) {
        break missingId;
      }

      id = R.id.btn_screen6;
      BKTextView btnScreen6 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreen6 == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      BKFrameLayout subButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      // The five btn_x views are checked only for presence, in the same way as the screen buttons.
      id = R.id.btn_x1;
      BKTextView btnX1 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnX1 == null) {
        break missingId;
      }

      id = R.id.btn_x2;
      BKTextView btnX2 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnX2 == null) {
        break missingId;
      }

      id = R.id.btn_x3;
      BKTextView btnX3 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnX3 == null) {
        break missingId;
      }

      id = R.id.btn_x4;
      BKTextView btnX4 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnX4 == null) {
        break missingId;
      }

      id = R.id.btn_x5;
      BKTextView btnX5 = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnX5 == null) {
        break missingId;
      }

      id = R.id.lyt_screen;
      BKLinearLayout screenLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.lyt_setting;
      // lyt_setting is checked only for presence, so it must exist in the layout for bind to
      // succeed.
      LinearLayout lytSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytSetting == null) {
        break missingId;
      }

      id = R.id.lyt_speed;
      BKLinearLayout speedLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.slider_brightness;
      SeekBar brightnessSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.slider_end;
      SeekBar endSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (endSlider == null) {
        break missingId;
      }

      id = R.id.slider_start;
      SeekBar startSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (startSlider == null) {
        break missingId;
      }

      id = R.id.slider_volume;
      SeekBar volumeSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      id = R.id.txt_accelerate;
      // txt_accelerate is checked only for presence, so it must exist in the layout for bind to
      // succeed.
      TextView txtAccelerate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccelerate == null) {
        break missingId;
      }

      id = R.id.txt_brightness;
      TextView brightnessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView endText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.txt_press;
      TextView pressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pressText == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView volumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The root view is expected to be a ShadowLayout
      ShadowLayout rootShadowLayout = (ShadowLayout) rootView;

      // The arguments must follow the constructor's parameter order. Many parameters share the
      // SeekBar or TextView type, so swapping two of them compiles and binds the wrong view to a
      // field.
      return new SettingsPanelBinding(rootView, acceleratorSwitch, addButton, closeButton, subButton,
          screenLayout, speedLayout, brightnessSlider, endSlider, startSlider, volumeSlider,
          brightnessText, endText, pressText, startText, volumeText);
    }
    // Example: if btn_screen3 is absent, the first five lookups succeed, id is left at
    // R.id.btn_screen3, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

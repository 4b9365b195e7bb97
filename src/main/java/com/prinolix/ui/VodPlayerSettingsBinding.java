/*
 * Binds the player settings panel: a speed-up switch, add and subtract buttons, screen and setting
 * layouts, four sliders with their labels, and a press text. bind looks up each id in turn and
 * throws a NullPointerException naming the first view it cannot find. Besides the stored views,
 * bind also requires six screen buttons and an accelerate label to exist. The root is cast to
 * LinearLayout partway through the lookups and is stored twice, as rootView and rootLayout.
 * Callers read the public fields directly.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.video.R;

public final class VodPlayerSettingsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwitchMaterial accelerateSwitch;

    @NonNull
    public final BKFrameLayout addButton;

    @NonNull
    public final BKFrameLayout subButton;

    /**
     * The root view itself, held with its LinearLayout type; bind fills it by casting rootView, so
     * both fields name one object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BKLinearLayout screenLayout;

    @NonNull
    public final LinearLayout settingLayout;

    /**
     * The brightness, end, start and volume sliders each pair with a text field of the same
     * prefix. The binding sets no listeners, so keeping each text in step with its slider is left
     * to the code that uses this binding.
     */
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

    public VodPlayerSettingsBinding(@NonNull View rootView, @NonNull SwitchMaterial accelerateSwitch,
            @NonNull BKFrameLayout addButton, @NonNull BKFrameLayout subButton, @NonNull LinearLayout rootLayout,
            @NonNull BKLinearLayout screenLayout, @NonNull LinearLayout settingLayout,
            @NonNull SeekBar brightnessSlider, @NonNull SeekBar endSlider, @NonNull SeekBar startSlider,
            @NonNull SeekBar volumeSlider, @NonNull TextView brightnessText, @NonNull TextView endText,
            @NonNull TextView pressText, @NonNull TextView startText, @NonNull TextView volumeText) {
        // The constructor performs no null checks, so direct callers must supply real views; only
        // bind ensures that every one was found.
        this.rootView = rootView;
        this.accelerateSwitch = accelerateSwitch;
        this.addButton = addButton;
        this.subButton = subButton;
        this.rootLayout = rootLayout;
        this.screenLayout = screenLayout;
        this.settingLayout = settingLayout;
        this.brightnessSlider = brightnessSlider;
        this.endSlider = endSlider;
        this.startSlider = startSlider;
        this.volumeSlider = volumeSlider;
        this.brightnessText = brightnessText;
        this.endText = endText;
        this.pressText = pressText;
        this.startText = startText;
        this.volumeText = volumeText;
    }

    @NonNull
    public static VodPlayerSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the constructor and reaching the
        // throw with id naming the missing view.
        missingId: {
            id = R.id.btn_accelerate;
            SwitchMaterial acceleratingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (acceleratingSwitch == null) {
                break missingId;
            }

            id = R.id.btn_add;
            BKFrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // Each of the six screen buttons, btn_screen1 to btn_screen6, must be present; if one
            // is absent, bind fails with that button's id.
            id = R.id.btn_screen1;
            BKTextView screen1 = ViewBindings.findChildViewById(rootView, id);
            if (screen1 == null) {
                break missingId;
            }

            id = R.id.btn_screen2;
            BKTextView screen2 = ViewBindings.findChildViewById(rootView, id);
            if (screen2 == null) {
                break missingId;
            }

            id = R.id.btn_screen3;
            BKTextView screen3 = ViewBindings.findChildViewById(rootView, id);
            if (screen3 == null) {
                break missingId;
            }

            id = R.id.btn_screen4;
            BKTextView screen4 = ViewBindings.findChildViewById(rootView, id);
            if (screen4 == null) {
                break missingId;
            }

            id = R.id.btn_screen5;
            BKTextView screen5 = ViewBindings.findChildViewById(rootView, id);
            if (screen5 == null) {
                break missingId;
            }

            id = R.id.btn_screen6;
            BKTextView screen6 = ViewBindings.findChildViewById(rootView, id);
            if (screen6 == null) {
                break missingId;
            }

            id = R.id.btn_sub;
            BKFrameLayout subButton = ViewBindings.findChildViewById(rootView, id);
            if (subButton == null) {
                break missingId;
            }

            // This cast runs in the middle of the lookups. A root of another type throws
            // ClassCastException here even if lyt_screen or a later id is also absent, while a
            // missing id checked before this point is still reported first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.lyt_screen;
            BKLinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
            if (screenLayout == null) {
                break missingId;
            }

            id = R.id.lyt_setting;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            // The four sliders are looked up in the order brightness, end, start, volume, which is
            // also the order they are passed on in.
            id = R.id.slider_brightness;
            SeekBar brightnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlider == null) {
                break missingId;
            }

            id = R.id.slider_end;
            SeekBar endSlider = ViewBindings.findChildViewById(rootView, id);
            if (endSlider == null) {
                break missingId;
            }

            id = R.id.slider_start;
            SeekBar startSlider = ViewBindings.findChildViewById(rootView, id);
            if (startSlider == null) {
                break missingId;
            }

            id = R.id.slider_volume;
            SeekBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
            if (volumeSlider == null) {
                break missingId;
            }

            // The accelerate label is required like the others; a layout without it fails bind.
            id = R.id.txt_accelerate;
            TextView accelerateText = ViewBindings.findChildViewById(rootView, id);
            if (accelerateText == null) {
                break missingId;
            }

            id = R.id.txt_brightness;
            TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
            if (brightnessText == null) {
                break missingId;
            }

            id = R.id.txt_end;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            id = R.id.txt_press;
            TextView pressText = ViewBindings.findChildViewById(rootView, id);
            if (pressText == null) {
                break missingId;
            }

            id = R.id.txt_start;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.txt_volume;
            TextView volumeText = ViewBindings.findChildViewById(rootView, id);
            if (volumeText == null) {
                break missingId;
            }

            // Arguments go in constructor order, which puts subButton right after addButton rather
            // than after the screen buttons where it was looked up.
            return new VodPlayerSettingsBinding(rootView, acceleratingSwitch, addButton, subButton,
                    rootLayout, screenLayout, settingLayout, brightnessSlider, endSlider, startSlider, volumeSlider,
                    brightnessText, endText, pressText, startText, volumeText);
        }
        // Example: with every view present except txt_press, id still holds R.id.txt_press here,
        // so the exception message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object as rootLayout, typed as View as the ViewBinding interface
        // requires.
        return rootView;
    }
}

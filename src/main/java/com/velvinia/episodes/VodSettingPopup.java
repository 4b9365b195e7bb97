/*
 * Auto-hiding player settings panel for volume, brightness, speed, press speed and start and end
 * positions. The constructor inflates the layout and attaches a listener or callback to each
 * control; VolumeSeekListener2, for one, saves the volume to VodSettings. The popup is shown
 * through refreshAndShow, which first copies the current VodSettings values into every control and
 * label. updateVolume lets outside code push a new volume into the slider and label.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinolix.ui.VodPlayerSettingsBinding;
import com.c.ui.arch.XuArchActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LiveData;
import kotlin.ranges.RangesKt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.ControlViewsProvider;
import com.solrenix.film.video.ui.detail.DetailBindingProvider;
import com.solrenix.film.video.ui.detail.ScreenButtonsProvider;
import com.video.settings.VodSettings;
import com.helper.StringResources;
import com.util.TimeFormatter;
import com.ui.NumberStepper;
import com.ui.ViewSelector;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public final class VodSettingPopup extends AutoHidePopup {
    @NotNull
    public final Function0<Unit> onDone;

    @NotNull
    public final Lazy binding;
    @NotNull
    public final Lazy player;
    @NotNull
    public final Lazy volumeState;


    public static final int DEFAULT_FLAG = 0;

    public VodSettingPopup(@NotNull XuArchActivity activity) {
        super(activity);
        // onDone defaults to the shared no-op EmptyAction2.
        this.onDone = EmptyAction2.INSTANCE;
        this.binding = LazyKt.lazy(new DetailBindingProvider(this));
        this.player = LazyKt.lazy(new ScreenButtonsProvider(this));
        this.volumeState = LazyKt.lazy(new ControlViewsProvider(this));

        // 设置布局
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_setting, null);
        this.setContentView(contentView);


        // This getBinding call is the first to build the lazy binding, and it comes after the
        // content view is set.
        VodPlayerSettingsBinding binding = getBinding();
        binding.rootLayout.setOnTouchListener(new DismissOnTouchListener2(this));
        binding.settingLayout.setOnTouchListener(new SheetTouchListener(this));

        // 音量控制
        VolumeSeekListener2 volumeListener = new VolumeSeekListener2(binding);
        binding.volumeSlider.setOnSeekBarChangeListener(volumeListener);


        BrightnessSeekListener brightnessListener = new BrightnessSeekListener(binding);
        binding.brightnessSlider.setOnSeekBarChangeListener(brightnessListener);

        ((ViewSelector) this.player.getValue()).onSelectionChanged = IntValueSetter.INSTANCE;

        // The speed selector gets IntValueSetter and the press-speed stepper gets
        // VodSettings.speedLabels and IntValueApplier. Each is a Lazy view resolved on first use.
        CheckChangeListener speedListener = new CheckChangeListener();
        binding.accelerateSwitch.setOnCheckedChangeListener(speedListener);

        ((NumberStepper) this.volumeState.getValue()).setLabels(VodSettings.speedLabels);

        ((NumberStepper) this.volumeState.getValue()).onValueChanged = IntValueApplier.INSTANCE;


        // 视频设置开始时间
        SeekBarLabelListener durationStartListener = new SeekBarLabelListener(binding);

        // The start and end sliders each get their own listener, and each listener holds the
        // binding.
        binding.startSlider.setOnSeekBarChangeListener(durationStartListener);

        // 视频设置结束时间
        SpeedSeekListener durationEndListener = new SpeedSeekListener(binding);

        binding.endSlider.setOnSeekBarChangeListener(durationEndListener);
    }

    /** Touches outside the panel close it (DismissOnTouchListener2). */
    public final void closePopup() {
        dismiss();
    }

    public final void refreshAndShow(@NotNull View parent) {
        VodPlayerSettingsBinding binding = this.getBinding();
        TextView textView = binding.volumeText;
        String format = StringResources.getString(R.string.video_setting_volume);
        Object[] volumeArgs = new Object[1];
        LiveData<Integer> volumeLiveData = VodSettings.volumeLiveData;
        VodSettings.State state = VodSettings.State.INSTANCE;
        // The volume label and the slider both take their value from VodSettings.State.
        volumeArgs[0] = state.getVolume2();
        textView.setText(String.format(format, volumeArgs));

        // The volume slider's range is 0 to VodSettings.maxVolume.
        int value = VodSettings.maxVolume;
        ProgressBar slider = binding.volumeSlider;
        slider.setMax(value);
        slider.setProgress(state.getVolume2());


        // The cast to int drops any fraction, so a stored 127.9 would be shown and set as 127.
        value = (int) VodSettings.brightness;
        format = StringResources.getString(R.string.video_setting_brightness);
        String text = String.format(format, new Object[]{value});
        binding.brightnessText.setText(text);
        slider = binding.brightnessSlider;
        // The brightness slider has a fixed maximum of 255, whatever the stored value is.
        slider.setMax(255);
        slider.setProgress(value);


        ((ViewSelector) this.player.getValue()).setSelectedValue(VodSettings.currentSpeedIndex);
        boolean speed = VodSettings.isAccelerate();
        binding.accelerateSwitch.setChecked(speed);


        NumberStepper stepper = (NumberStepper) this.volumeState.getValue();
        int pressSpeedIndex = state.getPressSpeedIndex2();
        // The stored index is clamped to the stepper's range before it is assigned. With a range
        // of 0 to 4 and a stored value of 7, the stepper becomes 4. It is redrawn only if its
        // value actually changes.
        if (stepper.value != pressSpeedIndex) {
            int minValue = RangesKt.coerceIn(pressSpeedIndex, stepper.minValue, stepper.maxValue);
            if (stepper.value != minValue) {
                stepper.value = minValue;
                stepper.updateDisplay();
            }
        }

        // The start and end sliders share a fixed maximum of 180, and TimeFormatter builds each
        // label from the same stored value.
        value = VodSettings.getPlayStart2();
        slider = binding.startSlider;
        slider.setProgress(value);
        slider.setMax(180);
        text = TimeFormatter.format(VodSettings.getPlayStart2());
        binding.startText.setText(text);


        value = VodSettings.getPlayEnd2();
        slider = binding.endSlider;
        slider.setProgress(value);
        slider.setMax(180);
        text = TimeFormatter.format(VodSettings.getPlayEnd2());
        binding.endText.setText(text);

        // Shown against the parent's window with zero x and y offsets.
        this.showAtLocation(parent, 5, 0, 0);
    }

    public final void updateVolume(int value) {
        VodPlayerSettingsBinding binding = this.getBinding();
        // Only the views change here; nothing is written to VodSettings. A programmatic
        // setProgress reaches VolumeSeekListener2 with fromUser false, so this method sets the
        // label itself.
        binding.volumeSlider.setProgress(value);
        String format = StringResources.getString(R.string.video_setting_volume);
        String text = String.format(format, new Object[]{value});
        binding.volumeText.setText(text);
    }

    public final VodPlayerSettingsBinding getBinding() {
        // Returns the binding that DetailBindingProvider builds once and the Lazy caches.
        return (VodPlayerSettingsBinding) this.binding.getValue();
    }
}

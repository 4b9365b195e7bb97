/*
 * Video playback settings dialog. The constructor sets the layout, creates four lazy view holders
 * and wires a listener or setter to each control. refreshSettings later copies the current
 * VodSettings values into every control before showing the dialog. setVolume moves only the volume
 * slider and label, leaving VodSettings alone. All view access goes through getBinding, whose lazy
 * value is first resolved right after setContentView.
 */
package com.velvinia.episodes;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import com.prinolix.ui.SettingsPanelBinding;
import com.c.ui.arch.XuArchActivity;
import com.calnodor.ext.ClickListenerUtil;
import com.formatting.FormatHelper;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import com.helper.StringResources;
import com.resources.TimeFormatter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.DialogDismissHandler;
import com.solrenix.film.video.ui.detail.ScreenButtonMapProvider;
import com.solrenix.film.video.ui.detail.BottomBarBindingProvider;
import com.solrenix.film.video.ui.detail.SpeedButtonsProvider;
import com.solrenix.film.video.ui.detail.StepperViewsProvider;
import com.video.settings.VodSettings;
import com.textviews.FormattedText;
import com.ui.NumberStepper;
import com.ui.ViewSelector;

import org.jetbrains.annotations.NotNull;

/** VOD播放设置弹窗 */
public final class VodSettingDialog extends SizedDialog {
    @NotNull
    public final Function0<Unit> onDone;
    @NotNull
    public final Lazy binding;
    @NotNull
    public final Lazy volumeSpec;
    @NotNull
    public final Lazy brightnessSpec;
    @NotNull
    public final Lazy playbackSpec;

    public VodSettingDialog(XuArchActivity activity) {
        super(activity);
        onDone = EmptyAction2.INSTANCE;
        // The lazies must be assigned before the getBinding and getValue calls below, since those
        // calls read these fields.
        binding = LazyKt.lazy(new BottomBarBindingProvider(this));
        volumeSpec = LazyKt.lazy(new SpeedButtonsProvider(this));
        brightnessSpec = LazyKt.lazy(new ScreenButtonMapProvider(this));
        playbackSpec = LazyKt.lazy(new StepperViewsProvider(this));
        // The layout is set before the first getBinding call, so the binding is first resolved
        // once the dialog has its content view.
        setContentView(R.layout.dialog_vod_setting);
        SettingsPanelBinding views = getBinding();

        // 关闭按钮
        ImageView btnClose = views.btnClose;
        ClickListenerUtil.setOnClick(btnClose, new DialogDismissHandler(this));

        // 音量滑块
        VolumeSeekListener volumeListener = new VolumeSeekListener(views);
        views.volumeSlider.setOnSeekBarChangeListener(volumeListener);

        // 亮度滑块
        BrightnessSeekListener2 brightnessListener = new BrightnessSeekListener2(views);
        views.brightnessSlider.setOnSeekBarChangeListener(brightnessListener);

        ((ViewSelector) volumeSpec.getValue()).onSelectionChanged = FloatValueSetter.INSTANCE;
        ((ViewSelector) brightnessSpec.getValue()).onSelectionChanged = VolumeSetter.INSTANCE;

        // 加速播放
        CheckChangeListener2 checkListener = new CheckChangeListener2();
        // The accelerator listener takes no arguments, unlike the slider listeners, which each get
        // the whole binding.
        views.acceleratorSwitch.setOnCheckedChangeListener(checkListener);

        // 播放倍速
        ((NumberStepper) playbackSpec.getValue()).setLabels(VodSettings.speedByIndex);
        ((NumberStepper) playbackSpec.getValue()).onValueChanged = BrightnessSetter.INSTANCE;

        // 起始播放
        SeekBarListener startListener = new SeekBarListener(views);
        views.startSlider.setOnSeekBarChangeListener(startListener);

        // 结束播放
        ProgressSeekListener endListener = new ProgressSeekListener(views);
        views.endSlider.setOnSeekBarChangeListener(endListener);
    }

    /** 设置音量 */
    public final void setVolume(int volume) {
        // For example, setVolume(7) sets slider progress 7 and fills the video_setting_volume
        // template with 7; nothing is written to VodSettings.
        SettingsPanelBinding views = getBinding();
        views.volumeSlider.setProgress(volume);
        String template = StringResources.getString(R.string.video_setting_volume);
        String text = FormatHelper.format(new Object[]{volume}, 1, template, "format(this, *args)");
        views.volumeText.setText(text);
    }

    /** 刷新设置 */
    public final void refreshSettings() {
        // Each control is filled from VodSettings before show is called at the end, so the dialog
        // opens with current values.
        SettingsPanelBinding views = getBinding();
        TextView volumeText = views.volumeText;
        String volumeTemplate = StringResources.getString(R.string.video_setting_volume);
        Object[] args = new Object[1];
        VodSettings.Values values = VodSettings.Values.INSTANCE;
        args[0] = values.getVolume();
        FormattedText.setFormatted(args, 1, volumeTemplate, "format(this, *args)", volumeText);
        int maxVolume = VodSettings.maxVolume;
        ProgressBar volumeSlider = views.volumeSlider;
        // setMax comes before setProgress because ProgressBar clamps progress to the current max;
        // the reverse order could cut off a volume above the old max.
        volumeSlider.setMax(maxVolume);
        volumeSlider.setProgress(values.getVolume());
        // The cast narrows VodSettings.brightness to int, and that one value feeds both the label
        // and the 0 to 255 slider.
        int brightness = (int) VodSettings.brightness;
        String brightnessTemplate = StringResources.getString(R.string.video_setting_brightness);
        String brightnessLabel = FormatHelper.format(new Object[]{brightness}, 1, brightnessTemplate, "format(this, *args)");
        views.brightnessText.setText(brightnessLabel);
        ProgressBar brightnessSlider = views.brightnessSlider;
        brightnessSlider.setMax(255);
        brightnessSlider.setProgress(brightness);
        ((ViewSelector) volumeSpec.getValue()).select(VodSettings.speed);
        ((ViewSelector) brightnessSpec.getValue()).select(VodSettings.currentSpeedIndex);
        boolean accelerate = VodSettings.isAccelerate();
        // setChecked also fires CheckChangeListener2 when the checked state actually changes.
        views.acceleratorSwitch.setChecked(accelerate);
        NumberStepper stepper = (NumberStepper) playbackSpec.getValue();
        int pressSpeedIndex = values.getPressSpeedIndex();
        // 限制在步进器范围内，值有变化时才刷新
        if (stepper.value != pressSpeedIndex) {
            // For example, with bounds 0 to 4 and a stored index of 6, the stepper is set to 4 and
            // redrawn; if it already showed 4, nothing changes.
            int clamped = RangesKt.coerceIn(pressSpeedIndex, stepper.minValue, stepper.maxValue);
            if (stepper.value != clamped) {
                stepper.value = clamped;
                stepper.updateDisplay();
            }
        }
        // The start and end sliders both span 0 to 180, with labels formatted by TimeFormatter
        // from the stored values.
        int playStart = VodSettings.getPlayStart();
        ProgressBar startSlider = views.startSlider;
        startSlider.setProgress(playStart);
        startSlider.setMax(180);
        String startLabel = TimeFormatter.format(VodSettings.getPlayStart());
        views.startText.setText(startLabel);
        int playEnd = VodSettings.getPlayEnd();
        ProgressBar endSlider = views.endSlider;
        endSlider.setProgress(playEnd);
        endSlider.setMax(180);
        String endLabel = TimeFormatter.format(VodSettings.getPlayEnd());
        views.endText.setText(endLabel);
        show();
    }

    /**
     * The first call runs the lazy binding provider; later calls return the same binding.
     */
    public final SettingsPanelBinding getBinding() {
        return (SettingsPanelBinding) binding.getValue();
    }
}

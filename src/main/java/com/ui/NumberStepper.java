/*
 * Drives a minus/plus button pair and a text view around a bounded integer. Both buttons route
 * touches to handleTouch and clicks to onButtonClicked through listener classes with kind 0.
 * onButtonClicked changes value and calls updateDisplay, which renders the number or its label
 * plus suffix and disables a button at its bound. handleTouch and onButtonClicked share two
 * timestamps to decide when a held press notifies onValueChanged.
 */
package com.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.b.bk.BKFrameLayout;
import com.batch.BundleCreator;
import com.zenveza.VolumeMath;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberStepper {
    /**
     * Time of the press or of the last repeat step; 0 means no press is in progress, which turns
     * off repeats in handleTouch.
     */
    public long lastTouchTime;

    @NotNull
    public Map<Integer, ? extends Object> labels;
    /**
     * minValue and value start at 0, so a new stepper covers 0..100, starts at 0 and shows
     * decrease disabled.
     */
    public int maxValue;
    public int minValue;

    /**
     * Called with the new value; when null, steps still update the display but no one is told.
     */
    @Nullable
    public Function1<? super Integer, Unit> onValueChanged;
    public long pressStartTime;
    public int step;

    @NotNull
    public String suffix;
    public int value;

    @NotNull
    public final View decreaseButton;

    @NotNull
    public final View increaseButton;

    @NotNull
    public final TextView valueText;

    public NumberStepper(@NotNull BKFrameLayout decreaseBtn, @NotNull BKFrameLayout increaseBtn, @NotNull TextView valueText) {
        this.decreaseButton = decreaseBtn;
        this.increaseButton = increaseBtn;
        this.valueText = valueText;
        this.labels = MapsKt.emptyMap();
        this.suffix = "";
        this.maxValue = 100;
        this.step = 1;
        // Both touch listeners return false, so the view still processes the touch and produces
        // the click that onButtonClicked answers.
        decreaseBtn.setOnTouchListener(new TouchHandler(this, 0));
        increaseBtn.setOnTouchListener(new SecondaryTouchHandler(this, 0));
        decreaseBtn.setOnClickListener(new NavClickHandler(this, 0));
        increaseBtn.setOnClickListener(new ClickHandler(this, 0));
        updateDisplay();
    }

    // While a button is held it steps again every 500 ms; a long press reports the value on release.
    public static void handleTouch(NumberStepper this$0, View view, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN, 2 ACTION_MOVE, 1 ACTION_UP and 3 ACTION_CANCEL; repeats fire
        // only when a move event arrives.
        if (action == 0) {
            this$0.lastTouchTime = this$0.pressStartTime = System.currentTimeMillis();
        } else if (action == 2) {
            if (this$0.lastTouchTime > 0L) {
                long now = System.currentTimeMillis();
                // Trace: down at t=0, then a move at 600 steps and notifies, because lastTouchTime
                // still equals pressStartTime; a move at 1200 steps silently, and release sees a
                // 1200 ms gap and notifies once with the final value.
                if (now - this$0.lastTouchTime > 500L) {
                    this$0.onButtonClicked(view);
                    this$0.lastTouchTime = now;
                }
            }
        } else if (action == 1 || action == 3) {
            // The gap exceeds 500 only if at least one repeat step happened, so a long press
            // reports its final value once, on release; unpressing the button keeps the release
            // from also clicking it (one more step).
            if (this$0.lastTouchTime - this$0.pressStartTime > 500L) {
                view.setPressed(false);
                Function1<? super Integer, Unit> function1 = this$0.onValueChanged;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(this$0.value));
                }
            }
            this$0.pressStartTime = 0L;
            this$0.lastTouchTime = 0L;
        }
    }

    public final void setLabels(@NotNull Map vMap) {
        Intrinsics.checkNotNullParameter(vMap, "vMap");
        this.minValue = 1;
        this.maxValue = 3;
        this.step = 1;
        // The range narrows to 1..3 and the current value is passed through coerceIn with those
        // bounds before labels replace the numbers.
        this.value = VolumeMath.coerceIn(this.value, 1, 3);
        this.labels = vMap;
        this.suffix = "X";
        updateDisplay();
    }

    public final void onButtonClicked(View button) {
        int i = Intrinsics.areEqual(button, this.decreaseButton) ? -1 : 1;
        this.value = VolumeMath.coerceIn(i * this.step + this.value, this.minValue, this.maxValue);
        updateDisplay();
        // Steps after the first repeat of a held press skip notification; handleTouch reports the
        // value on release instead.
        if (this.lastTouchTime - this.pressStartTime > 500) {
            return;
        }
        Function1<? super Integer, Unit> function1 = this.onValueChanged;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.value));
        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateDisplay() {
        String string;
        // Example: labels {2: "1.5"} with suffix "X" show 1.5X for value 2, while value 3, having
        // no entry, falls back to 3X.
        if (this.labels.isEmpty()) {
            string = String.valueOf(this.value);
        } else {
            Object obj = this.labels.get(Integer.valueOf(this.value));
            string = obj != null ? obj.toString() : null;
            if (string == null) {
                string = String.valueOf(this.value);
            }
        }
        this.valueText.setText(BundleCreator.newStringBuilder(string).append(this.suffix).toString());
        // Disabling uses exact equality, so it depends on value landing exactly on a bound.
        this.decreaseButton.setEnabled(this.value != this.minValue);
        this.increaseButton.setEnabled(this.value != this.maxValue);
    }
}

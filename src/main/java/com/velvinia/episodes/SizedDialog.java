/*
 * Base dialog for a FragmentActivity that dims what lies behind it and closes on an outside touch.
 * Its height comes from the screen size: the full display height less 180dp, but never below
 * 500dp.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.net.util.DimensionUtils;
import com.selbenor.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class SizedDialog extends BaseDialog {
    public SizedDialog(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Window window = getWindow();
        if (window != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, and setDimAmount then sets the
            // dim to 60 percent.
            window.addFlags(2);
            window.setDimAmount(0.6f);
        }
        setCanceledOnTouchOutside(true);
        Resources system = Resources.getSystem();
        // Height of the whole display from system resources, while the dp conversions below use
        // the dialog context's own resources.
        int i = system.getDisplayMetrics().heightPixels;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int m = i - ((int) DimensionUtils.dpToPx(resources, 180));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Resources resources2 = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // Example at density 3: a 2400-pixel screen gives 2400 - 540 = 1860, above the 1500 floor,
        // so the height is 1860. A 1600-pixel screen gives 1060, so the 1500 floor wins.
        setHeight(Math.max(m, (int) DimensionUtils.dpToPx(resources2, 500)));
    }
}

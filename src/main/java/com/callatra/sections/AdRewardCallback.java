/*
 * Listens to a Coil image request for an ad image and switches which part of the screen is visible
 * according to the outcome. On failure the default layout is shown and the ad layout hidden; on
 * success the ad image and its background appear, the confirm button gets a fixed label, and both
 * the button and the image get click handlers through the same 2000 ms throttle helper before the
 * default layout is hidden. Start and cancel events change nothing, so a cancelled load leaves the
 * views as they were.
 */
package com.callatra.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrolia.AccelerateBinding;
import com.c.data.AppMkItem;
import com.calnodor.ext.ClickListenerUtil;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.user.ui.AccelerateClickHandler;
import com.solrenix.film.user.ui.AppMkItemClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the ad layout once the ad image has loaded, or the default layout when loading fails.
 */
public final class AdRewardCallback
        implements ImageRequest.Listener {

    /**
     * The first binding becomes defaultHolder, used only on error, and the second becomes holder,
     * used only on success.
     */
    public AdRewardCallback(
            AccelerateBinding accelerateBinding,
            AccelerateBinding defaultHold2,
            AccelerateActivity activity,
            AppMkItem item
    ) {
        this.defaultHolder = accelerateBinding;
        this.holder = defaultHold2;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onError(@NotNull ImageRequest imageRequest, @NotNull ErrorResult throwable) {
        AccelerateBinding holder = this.defaultHolder;
        View viewDefaultAd = holder.lytDefault;
        Intrinsics.checkNotNullExpressionValue(viewDefaultAd, "lytDefault");
        // Default layout on and ad layout off, so a failed image never leaves an empty ad area.
        viewDefaultAd.setVisibility(View.VISIBLE);
        View viewMkAd = holder.lytMk;
        Intrinsics.checkNotNullExpressionValue(viewMkAd, "lytMk");
        viewMkAd.setVisibility(View.GONE);
    }

    /**
     * Cancellation leaves the current visibility untouched.
     */
    @Override
    public void onCancel(@NotNull ImageRequest request) {
    }

    @Override
    public void onStart(@NotNull ImageRequest request) {
    }

    @Override
    public void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult SuccessResult) {
        AccelerateActivity accelerateActivity = activity;
        AccelerateBinding holder = this.holder;
        View imgMk = holder.imgMk;
        Intrinsics.checkNotNullExpressionValue(imgMk, "imgMk");
        imgMk.setVisibility(View.VISIBLE);
        View lytBg = holder.lytBg;
        Intrinsics.checkNotNullExpressionValue(lytBg, "lytBg");
        lytBg.setVisibility(View.VISIBLE);
        TextView viewBtnConfirm = holder.btnConfirm;
        viewBtnConfirm.setText("点击广告完成签到");
        Intrinsics.checkNotNullExpressionValue(viewBtnConfirm, "btnConfirm");
        // The button and the image get different handler types built from the same activity and
        // item, each wrapped with a 2000 ms interval.
        ClickListenerUtil.throttle(2000L, viewBtnConfirm, new AppMkItemClickListener(accelerateActivity, item));
        ImageView imgMkImage = holder.imgMk;
        Intrinsics.checkNotNullExpressionValue(imgMkImage, "imgMk");
        ClickListenerUtil.throttle(
                2000L,
                imgMkImage,
                new AccelerateClickHandler(accelerateActivity,
                item)
        );
        View lytDefault = holder.lytDefault;
        Intrinsics.checkNotNullExpressionValue(lytDefault, "lytDefault");
        // The default layout is hidden only after the ad views and their handlers are ready.
        lytDefault.setVisibility(View.GONE);
    }

    /**
     * Both bindings are final and set once by the constructor; the listener never swaps them.
     */
    public final AccelerateBinding defaultHolder;
    public final AccelerateBinding holder;
    public final AccelerateActivity activity;
    public final AppMkItem item;
}

/*
 * Turns an ImageRequest and a resolved Size into NewRequestOptions, and builds ErrorResult values
 * for failed requests. The constructor fixes a hardware-bitmap policy from the API level and
 * HardwareFlags. newRequestOptions consults that policy and isConfigValidForHardware to decide
 * whether the requested bitmap config survives or falls back to ARGB_8888, and applies the loader
 * defaults to memory caching.
 */
package com.rentarex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import coil.request.ImageRequest;
import com.bitmap.HardwareBitmapConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.size.Dimension;
import com.size.Scale;
import com.size.Size;
import com.target.Target;
import com.target.ViewTarget;
import com.util.Bitmaps;
import com.util.ConfigurablePolicy;
import com.util.DrawableUtils;
import com.util.HardwareFlags;
import com.util.HardwarePolicy;
import com.util.ImageDefaults;
import com.util.LegacyHardwarePolicy;

import org.jetbrains.annotations.NotNull;

public final class RequestDelegate {
    @NotNull
    public final ImageDefaults defaults;
    @NotNull
    public final coil.ImageLoader imageLoader;
    @NotNull
    public final HardwarePolicy hardwarePolicy;

    public RequestDelegate(@NotNull coil.ImageLoader imageLoader, @NotNull ImageDefaults imageDefaults) {
        this.imageLoader = imageLoader;
        this.defaults = imageDefaults;
        int sdk = Build.VERSION.SDK_INT;
        HardwarePolicy configurablePolicy;
        // Policy choice: API 26 or 27 with the flag off gets LegacyHardwarePolicy, API 28 and up
        // with the flag off gets ConfigurablePolicy(true), and every other case, below 26 or with
        // the flag on, gets ConfigurablePolicy(false).
        if (sdk >= 26) {
            if (!HardwareFlags.enabled) {
                configurablePolicy = sdk != 26 && sdk != 27 ? new ConfigurablePolicy(true) : new LegacyHardwarePolicy();
                this.hardwarePolicy = configurablePolicy;
                return;
            }
        } else {
            // Value is read but not used below API 26.
            boolean enabled = HardwareFlags.enabled;
        }
        configurablePolicy = new ConfigurablePolicy(false);
        this.hardwarePolicy = configurablePolicy;
    }

    @NotNull
    public final NewRequestOptions newRequestOptions(@NotNull ImageRequest imageRequest, @NotNull Size size) {
        Bitmap.Config config = imageRequest.config;
        // Any one of three conditions forces ARGB_8888: transformations with a config outside
        // VALID_HARDWARE_CONFIGS, a hardware config that this request or its target view cannot
        // use, or a size the hardware policy rejects.
        if ((!imageRequest.transformations.isEmpty() && !kotlin.collections.ArraysKt.contains(Bitmaps.VALID_HARDWARE_CONFIGS, config)) || !isConfigValidForHardware(imageRequest, config) || !this.hardwarePolicy.allowsHardware(size)) {
            config = Bitmap.Config.ARGB_8888;
        }
        CachePolicy cachePolicy = imageRequest.memoryCachePolicy;
        // The loader-wide setting wins over the request: when defaults turn memory caching off,
        // the request's own policy is ignored.
        if (!this.defaults.memoryCacheEnabled) {
            cachePolicy = CachePolicy.DISABLED;
        }
        // Scale becomes FIT when either the size or the original size is unknown. RGB_565 is
        // allowed only when the request permits it, has no transformations and the config is not
        // ALPHA_8.
        return new NewRequestOptions(imageRequest.context, config, imageRequest.colorSpace, size, (Intrinsics.areEqual(size.size, Dimension.UnknownSize.INSTANCE) || Intrinsics.areEqual(size.originalSize, Dimension.UnknownSize.INSTANCE)) ? Scale.FIT : imageRequest.requestScale, DrawableUtils.allowInexactSize(imageRequest), imageRequest.allowRgb565 && imageRequest.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8, imageRequest.diskCachePolicy, imageRequest.networkCachePolicy, imageRequest.extras, imageRequest.premultiplied, imageRequest.parameters, imageRequest.headers, imageRequest.tags, cachePolicy);
    }

    public static boolean isConfigValidForHardware(@NotNull ImageRequest imageRequest, @NotNull Bitmap.Config config) {
        boolean z;
        // z is true only for the hardware config on API 26 or later; every other config passes at
        // once.
        if (Build.VERSION.SDK_INT < 26 || config != HardwareBitmapConfig.hardware()) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return true;
        }
        if (!imageRequest.allowHardware) {
            return false;
        }
        Target target = imageRequest.target;
        if (target instanceof ViewTarget) {
            View view = ((ViewTarget) target).getView();
            // Only an attached view that is not hardware accelerated rejects the hardware config;
            // a detached view passes.
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return z;
    }

    @NotNull
    public static ErrorResult errorResult(@NotNull ImageRequest imageRequest, @NotNull Throwable throwable) {
        Drawable fallbackDrawable;
        // A RequestError resolves the error drawable first and uses the fallback drawable only
        // when that result is null; any other throwable resolves only the fallback drawable.
        if (throwable instanceof RequestError) {
            fallbackDrawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.errorResId, imageRequest.errorDrawable, imageRequest.imageDefaults.errorDrawable);
            if (fallbackDrawable == null) {
                fallbackDrawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.fallbackResId, imageRequest.fallbackDrawable, imageRequest.imageDefaults.fallbackDrawable);
            }
        } else {
            fallbackDrawable = DrawableUtils.resolveDrawable(imageRequest, imageRequest.fallbackResId, imageRequest.fallbackDrawable, imageRequest.imageDefaults.fallbackDrawable);
        }
        return new ErrorResult(fallbackDrawable, imageRequest, throwable);
    }
}

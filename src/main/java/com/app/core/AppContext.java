/*
 * Holds process-wide app state: the Application, debug and reporting flags, and lazily computed
 * identity strings. The Application must be assigned before anything calls getApplication or reads
 * one of the lazies, because every provider reads it back through getApplication. Each lazy runs
 * its provider once, on first read, and then returns the cached value. ActivityTracker receives
 * activity resume callbacks and keeps the last resumed XuArchActivity weakly, so
 * getCurrentActivity can hand it out without keeping it alive.
 */
package com.app.core;

import android.app.Activity;
import android.app.Application;

import kotlin.Lazy;
import com.c.ui.arch.XuArchActivity;
import com.helper.ActivityLifecycleAdapter;
import com.jalrodor.CdnRetryInterceptor;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.log.Logger2;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppContext {
    public static boolean analyticsEnabled;
    public static Application application;

    @NotNull
    public static final ActivityTracker activityTracker;
    @NotNull
    public static final Lazy deviceId$delegate;
    @NotNull
    public static final Lazy packageName$delegate;
    /** The version name (DeviceIdProvider) and package name under the names the request headers read. */
    @NotNull
    public static final Lazy<String> appVersion;
    @NotNull
    public static final Lazy<String> packageName;
    public static boolean debugEnabled;

    @NotNull
    public static final Lazy userAgent$delegate;
    /** The same user agent under the name its readers use (request headers, download logs). */
    @NotNull
    public static final Lazy<String> userAgent;

    public static boolean crashReportEnabled;

    static {
        activityTracker = new ActivityTracker();
        // Analytics and crash reporting start enabled, while debugEnabled starts false by Java
        // default until something sets it.
        analyticsEnabled = true;
        crashReportEnabled = true;
        userAgent$delegate = kotlin.LazyKt.lazy(UserAgentProvider.INSTANCE);
        // userAgent and userAgent$delegate are one object, so the agent string is built only once,
        // whichever name is read first.
        userAgent = userAgent$delegate;
        deviceId$delegate = kotlin.LazyKt.lazy(DeviceIdProvider.INSTANCE);
        packageName$delegate = kotlin.LazyKt.lazy(PackageNameProvider.INSTANCE);
        // appVersion is the very lazy held in deviceId$delegate, whose provider returns the
        // version name, so both names yield the same cached value.
        appVersion = deviceId$delegate;
        packageName = packageName$delegate;
    }

    @Nullable
    public static XuArchActivity getCurrentActivity() {
        XuArchActivity activity = activityTracker.currentActivity.get();
        // Returns null when no XuArchActivity has been resumed yet, when the recorded one has been
        // garbage-collected, or when it is finishing or destroyed, so callers only receive an
        // activity that is neither finishing nor destroyed.
        return activity != null && activity.isFinishing() ? null : activity != null && activity.isDestroyed() ? null : activity != null ? activity : null;
    }

    /** A debug build: extra toasts and stack traces. */
    public static boolean isDebug() {
        return debugEnabled;
    }

    @NotNull
    public static Application getApplication() {
        Application application = AppContext.application;
        if (application != null) {
            return application;
        }
        // Throws UninitializedPropertyAccessException naming application when the field was never
        // set; the throw after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    @NotNull
    public static String getChannelId() {
        String channelId = UserManager.currentUser.getChannelId();
        // A non-blank channel on the current user wins; otherwise the channel written into the
        // installed APK is read with VasDolly, and "c1" is returned when that read gives null.
        if (kotlin.text.StringsKt.isBlank(channelId)) {
            channelId = ChannelReaderUtil.getChannel(getApplication());
            if (channelId == null) {
                return "c1";
            }
        }return channelId;
    }

    /**
     * Only XuArchActivity resumes replace the recorded activity; resumes of other activities leave
     * it unchanged.
     */
    public static final class ActivityTracker extends ActivityLifecycleAdapter {
        @NotNull
        public WeakReference<XuArchActivity> currentActivity;

        public ActivityTracker() {
            new WeakReference<>(null);
            currentActivity = new WeakReference<>(null);
        }

        @Override
        public final void onActivityResumed(@NotNull Activity activity) {
            new WeakReference<>(activity);
            if (activity instanceof XuArchActivity) {
                // resetValue is never null, so both counters are set to zero.
                Integer resetValue = 0;
                // Logs the cache failure count as it stood before the reset below, then both CDN
                // retry counters start again from zero for the resumed screen.
                Logger2.appendAndLog(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
                if (resetValue == null) {
                    CdnRetryInterceptor.cacheFailCount++;
                } else {
                    CdnRetryInterceptor.cacheFailCount = resetValue;
                }
                if (resetValue == null) {
                    CdnRetryInterceptor.logicFailCount++;
                } else {
                    CdnRetryInterceptor.logicFailCount = resetValue;
                }
                currentActivity = new WeakReference<>((XuArchActivity) activity);
            }
        }
    }
}

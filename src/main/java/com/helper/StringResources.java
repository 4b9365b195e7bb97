package com.helper;

import android.content.Context;

import androidx.annotation.StringRes;

import com.app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StringResources {
    @NotNull
    public static final String getString(@StringRes int id) {
        return getString2(id);
    }

    /** The string in the given context (its locale and configuration). */
    @NotNull
    public static final String getString(@NotNull Context context, @StringRes int id) {
        return getString3(context, id);
    }

    /** getString2 under the name the password-by-email screen's send button reset calls. */
    @NotNull
    public static final String getGlobalString(@StringRes int id) {
        return getString2(id);
    }

    @NotNull
    public static final String getString2(@StringRes int id) {
        Context application = AppContext.getApplication();
        return getString3(application, id);
    }

    @NotNull
    public static final String getString3(@NotNull Context $this$string, @StringRes int id) {
        // Non-null check on the receiver, in Kotlin style.
        Intrinsics.checkNotNullParameter($this$string, "<this>");
        String string = $this$string.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
        return string;
    }

    /** getString(context, id) under the name the download screen calls. */
    @NotNull
    public static final String loadString(@NotNull Context context, @StringRes int id) {
        return getString3(context, id);
    }

    /** The same (the name the film review detail calls). */
    @NotNull
    public static final String getLocalizedString(@NotNull Context context, @StringRes int id) {
        return getString3(context, id);
    }
}

/*
 * Image result for a failed load, carrying the request, the throwable and an optional drawable to
 * show instead. equals and hashCode cover all three fields; a null drawable equals only another
 * null and hashes as 0.
 */
package com.rentarex;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorResult extends ImageResult {
    @NotNull
    public final ImageRequest request;
    @Nullable
    public final Drawable drawable;
    @NotNull
    public final Throwable throwable;

    public ErrorResult(@Nullable Drawable drawable, @NotNull ImageRequest imageRequest, @NotNull Throwable throwable) {
        this.drawable = drawable;
        this.request = imageRequest;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) obj;
            if (Intrinsics.areEqual(this.drawable, errorResult.drawable) && Intrinsics.areEqual(this.request, errorResult.request) && Intrinsics.areEqual(this.throwable, errorResult.throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        Drawable drawable = this.drawable;
        if (drawable != null) {
            i = drawable.hashCode();
        } else {
            i = 0;
        }
        // Combines the fields with multiplier 31: a null drawable, request hash 5 and throwable
        // hash 7 give (0*31+5)*31+7 = 162.
        return this.throwable.hashCode() + ((this.request.hashCode() + (i * 31)) * 31);
    }

    @Override
    @Nullable
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    @NotNull
    public final ImageRequest getRequest() {
        return this.request;
    }
}

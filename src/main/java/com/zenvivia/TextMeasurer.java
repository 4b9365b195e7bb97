/*
 * Measures text width with a TextPaint configured from a TextAppearance, and caches the result
 * until something marks it stale. setFont applies a new appearance to the paint and marks the
 * cache dirty; the font callback does the same when an asynchronous font arrives or fails.
 * measureText recomputes only while dirty. The owner is reached through a weak reference and is
 * asked to invalidate and refresh its state after each change.
 */
package com.zenvivia;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class TextMeasurer {
    // Valid only while dirty is false.
    public float cachedWidth;

    @Nullable
    public TextAppearance font;
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    public final TextPaint paint = new TextPaint(1);
    public final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override // com.textstyle.FontLoadCallback
        public final void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
            // When the flag is true the callback returns at once, leaving the cache and the owner
            // untouched.
            if (z) {
                return;
            }
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.dirty = true;
            Callback callback = (Callback) textMeasurer.callback.get();
            if (callback != null) {
                callback.invalidate();
            }
        }

        @Override // com.textstyle.FontLoadCallback
        public final void onFontRetrievalFailed(int i) {
            // A failed load also marks the cache stale and invalidates the owner, the same as a
            // retrieved font.
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.dirty = true;
            Callback callback = (Callback) textMeasurer.callback.get();
            if (callback != null) {
                callback.invalidate();
            }
        }
    };
    // Starts true so the first measureText always measures.
    public boolean dirty = true;

    // Weak, so the measurer does not keep its owner alive. Once the owner is collected, get
    // returns null and all notifications are skipped.
    @Nullable
    public WeakReference<Callback> callback = new WeakReference<>(null);

    public interface Callback {
        @NonNull
        int[] getState();

        void invalidate();

        boolean onStateChange(int[] iArr);
    }

    public TextMeasurer(@Nullable Callback callback) {
        this.callback = new WeakReference<>(callback);
    }

    public final void setFont(@Nullable TextAppearance style, Context context) {
        // Identity check: passing the same appearance again does nothing, even with a different
        // context.
        if (this.font != style) {
            this.font = style;
            if (style != null) {
                TextPaint textPaint = this.paint;
                TextAppearanceFontCallback fontCallback = this.fontCallback;
                // Measure state is applied first, then the owner's drawable state is copied onto
                // the paint, then draw state is applied.
                style.updateMeasureState(context, textPaint, fontCallback);
                Callback callback = this.callback.get();
                if (callback != null) {
                    textPaint.drawableState = callback.getState();
                }
                style.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // Runs for null too: clearing the appearance still invalidates the owner, but leaves
            // dirty and the cached width as they were.
            Callback callback2 = this.callback.get();
            if (callback2 != null) {
                callback2.invalidate();
                callback2.onStateChange(callback2.getState());
            }
        }
    }

    public final float measureText(String str) {
        float f;
        // The argument is ignored while the cache is clean, so callers must mark it dirty when the
        // text changes. Example: measuring "abc" then "abcdef" with no change in between returns
        // the width of "abc" twice.
        if (!this.dirty) {
            return this.cachedWidth;
        }
        // null measures as 0, and that 0 is cached like any other width.
        if (str == null) {
            f = 0.0f;
        } else {
            f = this.paint.measureText((CharSequence) str, 0, str.length());
        }
        this.cachedWidth = f;
        this.dirty = false;
        return f;
    }
}

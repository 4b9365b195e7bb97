/*
 * Static view helpers: converting dp to pixels, finding a parent to attach views to, mapping
 * tint-mode attribute values to PorterDuff modes and checking right-to-left layout. One more
 * registers a window insets listener that always receives the view's padding as it was at
 * registration time.
 */
package com.zenvivia;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;



@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ViewUtils {

    // Padding by start and end rather than left and right, so it follows layout direction.
    public static final class RelativePadding {
        public int bottom;
        public int end;
        public int start;
        public int top;

        public RelativePadding(int i, int i2, int i3, int i4) {
            this.start = i;
            this.top = i2;
            this.end = i3;
            this.bottom = i4;
        }

        /**
         * Copy constructor; each inset dispatch gets its own copy, so changes made during one call
         * do not reach the next.
         */
        public RelativePadding(@NonNull RelativePadding relativePadding) {
            this.start = relativePadding.start;
            this.top = relativePadding.top;
            this.end = relativePadding.end;
            this.bottom = relativePadding.bottom;
        }
    }

    public static float dpToPx(@NonNull Context context, @Dimension(unit = 0) int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. Example: 16dp at density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public static ViewGroup findSuitableParent(@Nullable View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        // The content frame is preferred whenever it exists in the view's hierarchy.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // Falls back to the root only when it is a ViewGroup and not the view itself; a lone view
        // with no parent gives null.
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    public static PorterDuff.Mode parseTintMode(int i, PorterDuff.Mode mode) {
        // Maps 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD. Any
        // other value, such as 0, returns the given default mode unchanged.
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static boolean isLayoutRtl(View view) {
        boolean z;
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        if (ViewCompat.getLayoutDirection(view) == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public static void setApplyWindowInsetsListener(@NonNull View view, @NonNull InsetsListener insetsListener) {
        int goK = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int mle = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        // Padding is captured once here, so later padding changes made elsewhere are not seen by
        // the listener.
        RelativePadding relativePadding = new RelativePadding(goK, paddingTop, mle, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override // androidx.core.view.OnApplyWindowInsetsListener
            public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view2, androidx.core.view.WindowInsetsCompat insets) {
                // A fresh copy per dispatch, so a listener that adds insets to the padding starts
                // from the original values every time instead of accumulating.
                RelativePadding relativePadding2 = new RelativePadding(relativePadding);
                return insetsListener.onApplyWindowInsets(view2, insets, relativePadding2);
            }
        });
        // An inset pass is requested right away only when the view is attached; otherwise an
        // AttachInsetsListener is added to the view instead.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachInsetsListener());
        }
    }

    // Receives the view, the insets and its own copy of the registration-time padding, and returns
    // the insets to pass on.
    public interface InsetsListener {
        androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets, RelativePadding relativePadding);
    }
}

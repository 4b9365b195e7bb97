/*
 * Helpers for opening a route when a view is tapped, measuring the status bar, padding a view
 * below it and replacing one compound drawable of a text view. linkTo wraps the URI in a click
 * function passed to ClickListenerUtil, and each tap sends a DeepLinkHandler request.
 * addStatusBarPadding calls getStatusBarHeight for both the height and the padding it adds.
 */
package com.zenbevex.extension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.router.ActivityCallback;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.tips.LinkCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt {
    public static final void linkTo(@NotNull View view, @Nullable String str) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final class LinkClick extends Lambda implements Function1 {
            final String $uri;
            final View $this_linkTo;

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String uriString = $uri;
                // A null URI still installs the click listener, but a tap then does nothing.
                if (uriString != null) {
                    Context context = $this_linkTo.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(uriString);
                    // Each tap parses the string again and builds a fresh empty Bundle and
                    // callback, so no state carries over from one tap to the next.
                    ActivityCallback callback = LinkCallbacks.fromUri("parse(uri)", uri);
                    Unit unit = Unit.INSTANCE;
                    DeepLinkHandler.open(context, uri, bundle, null, callback);
                }
            }

            public LinkClick(String uri, View target) {
                super(1);
                $uri = uri;
                $this_linkTo = target;
            }
        }
        ClickListenerUtil.setOnClick(view, new LinkClick(str, view));
    }

    /** The same as linkTo: a tap on the view opens its route (the banner's name for it). */
    public static final void setLinkUrl(@NotNull View view, @Nullable String str) {
        linkTo(view, str);
    }

    public static final int getStatusBarHeight(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
        Insets insetsValue;
        int height;
        // Type mask 1 selects the status bar insets in WindowInsetsCompat.Type, and their top
        // inset is the bar's height.
        if (windowInsets != null && (insetsValue = windowInsets.getInsets(1)) != null) {
            height = insetsValue.top;
        } else {
            height = 0;
        }
        // Fall back to the system dimension when no insets are available
        if (height == 0) {
            // This runs both when the view has no root insets and when the top inset is 0. An
            // identifier of 0 means the resource was not found, and the result stays 0.
            int identifier = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                height = view.getResources().getDimensionPixelSize(identifier);
            }
        }
        return height;
    }

    public static final void addStatusBarPadding(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative
        // and are left alone. For example, a 56px bar under a 24px status bar becomes 80px tall
        // with 24 more top padding, so its content keeps 56px. Each call adds the status bar
        // height again.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height = getStatusBarHeight(view) + layoutParams.height;
        }
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(view) + view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * i indexes the drawables as 0 left, 1 top, 2 right, 3 bottom; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void setCompoundDrawableRes(@NotNull AppCompatTextView appCompatTextView, int i, @DrawableRes int i2) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        Drawable[] compoundDrawables = appCompatTextView.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        // Resource id 0 clears that side and keeps the other three as they were.
        if (i2 == 0) {
            compoundDrawables[i] = null;
            appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            return;
        }
        Resources resources = appCompatTextView.getResources();
        Resources.Theme theme = appCompatTextView.getContext().getTheme();
        Drawable drawable = ResourcesCompat.getDrawable(resources, i2, theme);
        // setCompoundDrawables draws with the drawable's own bounds, so empty bounds are set to
        // its intrinsic size; for example, a 24x24 icon gets 0,0,24,24. A drawable that already
        // has bounds is left as it is.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        compoundDrawables[i] = drawable;
        appCompatTextView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
}

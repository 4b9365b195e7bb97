/*
 * Shows short messages through ReplyAdapter, and only while ReplyAdapter.isEnabled() reports true;
 * otherwise every method does nothing. Text messages are wrapped in a ToastMessage and passed to
 * ReplyAdapter.show, while resource ids go to ReplyAdapter.showRes. The Context, View, Fragment or
 * ViewGroup receiver is only checked for null and does not decide where the message appears. The
 * overloads therefore differ only in the caller's type, and several simply forward to another.
 */
package com.app.tips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.c.ui.arch.LineItemFragment;
import com.dialog.ReplyAdapter;
import com.dialog.ToastMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static void showToast(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null text throws from this check before anything is shown.
        Intrinsics.checkNotNullParameter(text, "text");
        if (ReplyAdapter.isEnabled()) {
            ToastMessage toastMessage = new ToastMessage();
            toastMessage.text = text;
            ReplyAdapter.show(toastMessage);
        }
    }

    public static void showViewToast(View view, String text) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        if (ReplyAdapter.isEnabled()) {
            ToastMessage toastMessage = new ToastMessage();
            toastMessage.text = text;
            ReplyAdapter.show(toastMessage);
        }
    }

    public static void showResToast(LineItemFragment lineItemFragment, int resId) {
        Intrinsics.checkNotNullParameter(lineItemFragment, "<this>");
        if (ReplyAdapter.isEnabled()) {
            ReplyAdapter.showRes(resId);
        }
    }

    /** A failed request's message as a fragment toast (the Alipay page's form). */
    public static void showError(Fragment fragment, Throwable error) {
        // A throwable with no message produces an empty-text toast rather than failing the null
        // check on text.
        showFragmentToast(fragment, error.getMessage() != null ? error.getMessage() : "");
    }

    /** showFragmentToast under the name the download task rows call. */
    public static void show(Fragment fragment, String text) {
        showFragmentToast(fragment, text);
    }

    /**
     * show and showError both end here.
     */
    public static void showFragmentToast(Fragment fragment, String text) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        if (ReplyAdapter.isEnabled()) {
            ToastMessage toastMessage = new ToastMessage();
            toastMessage.text = text;
            ReplyAdapter.show(toastMessage);
        }
    }

    public static void showGroupResToast(ViewGroup viewGroup, int resId) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        if (ReplyAdapter.isEnabled()) {
            ReplyAdapter.showRes(resId);
        }
    }

    /** showContextResToast under the film screen's name. */
    public static void showToastRes(Context context, int resId) {
        showContextResToast(context, resId);
    }

    /**
     * showToastRes and showActivityResToast both end here.
     */
    public static void showContextResToast(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (ReplyAdapter.isEnabled()) {
            ReplyAdapter.showRes(resId);
        }
    }

    /** showToast and showContextResToast under the names the short-video comment list's Java handlers call. */
    public static void showActivityToast(android.app.Activity activity, String text) {
        showToast(activity, text);
    }

    public static void showActivityResToast(android.app.Activity activity, int resId) {
        showContextResToast(activity, resId);
    }
}

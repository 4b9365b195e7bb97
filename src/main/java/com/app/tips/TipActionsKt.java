package com.app.tips;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alert.DialogFactory;
import com.c.data.TipAction;
import com.c.ui.arch.LineItemFragment;
import com.router.ActivityCallback;
import com.app.core.AppContext;
import com.quanerel.DeepLinkHandler;
import com.dialog.ReplyAdapter;
import com.dialog.ToastConfig;
import kotlin.jvm.internal.Intrinsics;
import com.router.Navigator;
import com.quateria.k23.R;
import kotlin.text.StringsKt;
import com.torvadex.LayoutViewFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Renders a TipAction according to its type string. Any dialog buttons route the tip's urls and
 * may close the current page.
 */
public final class TipActionsKt {
    /**
     * Shows a tip using the view's context.
     * [tip] - the TipAction containing tip configuration
     */
    public static final void showTipFromView(@NotNull LinearLayoutCompat compat, @NotNull TipAction tip) {
        Intrinsics.checkNotNullParameter(compat, "<this>");
        Context viewContext = compat.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        showTip(viewContext, tip);
    }
    /**
     * Shows a tip using the fragment's host context.
     * [tip] - the TipAction containing tip configuration
     */
    /** The same as showTipFromView (the name the short-video reply row's like answer calls). */
    public static final void handleViewAction(@NotNull LinearLayoutCompat compat, @NotNull TipAction tip) {
        showTipFromView(compat, tip);
    }

    public static final void showTipFromHost(@NotNull LineItemFragment fragment, @NotNull TipAction tip) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context hostContext = fragment.requireContext();
        showTip(hostContext, tip);
    }
    /**
     * Core implementation that displays different types of tips/dialogs based on TipAction type.
     * Supports multiple tip types: alert, confirm, toast, and various custom toast layouts.
     * Unknown types fall back to a plain toast.
     * [tip] - the TipAction containing the type and configuration for the tip
     */
    public static final void showTip(@NotNull final Context context, @NotNull final TipAction tip) {
        // tip.getType() must not be null, since a switch on a null String throws
        // NullPointerException. "toast" and any unknown type both fall through to a plain toast.
        Intrinsics.checkNotNullParameter(context, "<this>");
        switch (tip.getType()) {
            case "goldToast":
                final String message = tip.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "message");
                // When ReplyAdapter.canShow() is false, the gold toast is dropped entirely. It
                // does not fall back to a plain toast.
                if (ReplyAdapter.canShow()) {
                    ToastConfig toastConfig = new ToastConfig();
                    toastConfig.message = message;
                    toastConfig.viewFactory = new LayoutViewFactory(R.layout.layout_toast_gold);
                    ReplyAdapter.show(toastConfig);
                    break;
                } else {
                    return;
                }
            case "alert":
                final String message2 = tip.getMessage();
                String okName = tip.getOkName();
                AlertDialog.Builder builder = DialogFactory.create(context, message2);
                // The listener captures both tip and context, so the OK handler can route okUrl
                // and close the page after the dialog is gone.
                builder.setPositiveButton(okName, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        TipActionsKt.onAlertOk(tip, context, dialogInterface, i);
                    }
                });
                builder.show();
                break;
            case "confirm":
                final String message3 = tip.getMessage();
                String confirmOkName = tip.getOkName();
                String cancelName = tip.getCancelName();
                // A confirm dialog has two handlers. Only OK can close the page; Cancel only
                // routes cancelUrl.
                AlertDialog.Builder builder2 = DialogFactory.create(context, message3);
                builder2.setPositiveButton(confirmOkName, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        TipActionsKt.onConfirmOk(tip, context, dialogInterface, i);
                    }
                });
                builder2.setNegativeButton(cancelName, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        TipActionsKt.onConfirmCancel(tip, context, dialogInterface, i);
                    }
                });
                builder2.show();
                break;
            case "mixedToast":
                final String message4 = tip.getMessage();
                Intrinsics.checkNotNullExpressionValue(message4, "message");
                // Same rule as the gold toast: if canShow() is false, nothing is shown.
                if (ReplyAdapter.canShow()) {
                    ToastConfig toastConfig2 = new ToastConfig();
                    toastConfig2.message = message4;
                    toastConfig2.viewFactory = new LayoutViewFactory(R.layout.layout_toast_mix);
                    ReplyAdapter.show(toastConfig2);
                    break;
                } else {
                    return;
                }
            case "toast":
                ToastUtils.showToast(context, tip.getMessage());
                break;
            case "vipToast":
                final String message5 = tip.getMessage();
                Intrinsics.checkNotNullExpressionValue(message5, "message");
                // Same rule as the gold toast: if canShow() is false, nothing is shown.
                if (ReplyAdapter.canShow()) {
                    ToastConfig toastConfig3 = new ToastConfig();
                    toastConfig3.message = message5;
                    toastConfig3.viewFactory = new LayoutViewFactory(R.layout.layout_toast_vip);
                    ReplyAdapter.show(toastConfig3);
                    break;
                } else {
                    return;
                }
            default:
                ToastUtils.showToast(context, tip.getMessage());
                break;
        }
    }
    /**
     * DialogInterface.OnClickListener for "confirm" dialog when user selects "OK".
     *
     * Behavior:
     *   - If an OK url is present, routes it using DeepLinkHandler.
     *   - If tip.isClosePage() is true, closes the current Activity,
     *     unless its class name contains "MainActivity".
     */
    private static final void onConfirmOk(TipAction tipAction, Context context, DialogInterface dialogInterface, int i) {
        // An empty okUrl skips routing. okUrl must be non-null, or length() throws.
        if (tipAction.getOkUrl().length() > 0) {
            String okUrl = tipAction.getOkUrl();
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(okUrl);
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
            Navigator navigator = Navigator.INSTANCE;
            DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
        }
        // The close check runs whether or not a url was routed. A close-only tip with an empty
        // okUrl still finishes the page.
        if (tipAction.isClosePage()) {
            Activity currentActivity = AppContext.getCurrentActivity();
            // With no current activity, nothing is closed.
            if (currentActivity != null) {
                String className = currentActivity.getComponentName().getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "it.componentName.className");
                // Any activity whose class name contains "MainActivity" stays open. For example,
                // "com.x.MainActivity" is kept, while "com.x.DetailActivity" is finished.
                if (!StringsKt.contains(className, "MainActivity", false)) {
                    currentActivity.finish();
                }
            }
        }
    }
    /**
     * DialogInterface.OnClickListener for "confirm" dialog when user selects "Cancel".
     *
     * Behavior:
     *   - If a cancel url is provided, routes it using DeepLinkHandler.
     *   - No close behavior is triggered for cancel actions.
     */
    private static final void onConfirmCancel(TipAction tipAction, Context context, DialogInterface dialogInterface, int i) {
        // An empty cancelUrl means Cancel only dismisses. cancelUrl must be non-null, or length()
        // throws.
        if (tipAction.getCancelUrl().length() > 0) {
            String cancelUrl = tipAction.getCancelUrl();
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(cancelUrl);
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
            Navigator navigator = Navigator.INSTANCE;
            DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
        }
    }
    /**
     * DialogInterface.OnClickListener for the "alert" dialog when the user taps "OK".
     *
     * Behavior:
     *   - If an OK url is present, routes it using DeepLinkHandler.
     *   - If tip.isClosePage() is true, closes the current Activity,
     *     unless its class name contains "MainActivity".
     */
    private static final void onAlertOk(TipAction tipAction, Context context, DialogInterface dialogInterface, int i) {
        // An empty okUrl skips routing. okUrl must be non-null, or length() throws.
        if (tipAction.getOkUrl().length() > 0) {
            String okUrl = tipAction.getOkUrl();
            Bundle bundle = new Bundle();
            Uri uri = Uri.parse(okUrl);
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", uri);
            Navigator navigator = Navigator.INSTANCE;
            DeepLinkHandler.handleDeepLink(context, uri, bundle, null, callback);
        }
        // The close check runs whether or not a url was routed. Activities whose class name
        // contains "MainActivity" are kept.
        if (tipAction.isClosePage()) {
            Activity currentActivity = AppContext.getCurrentActivity();
            if (currentActivity != null) {
                String className = currentActivity.getComponentName().getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "it.componentName.className");
                if (!StringsKt.contains(className, "MainActivity", false)) {
                    currentActivity.finish();
                }
            }
        }
    }

    /** showTip under the name the short-video comment list's post answer calls. */
    public static final void handleActivityAction(@NotNull android.app.Activity activity, @NotNull TipAction tip) {
        showTip(activity, tip);
    }
}

/*
 * Handles a subscribe click from the detail fragment. Without a bound login it shows a login toast
 * and opens the "user/login" deep link. Otherwise it sends a subscribe request for the view
 * model's vod and source ids, collected within the fragment, with results passed to
 * SubscribeResultHandler, errors to ErrorToaster, and a loading progress dialog shown for the
 * call.
 */
package com.solrenix.film.video.ui.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.core.UserManager;
import com.video.api.SubscribeApi;
import com.app.http.HttpErrorHandler;
import com.quanerel.DeepLinkHandler;
import com.app.httpcall.HttpFlowKt;
import com.ixsavo.HttpCall;
import com.velvarix.ServiceLocator;
import com.solrenix.film.video.R;
import com.tips.RouteCallbacks;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type for the subscribe click event; asks the user to log in first.
 *
 * @see android.view.View.OnClickListener
 */
public final class RequestClickHandler extends Lambda implements Function1 {
    /**
     * Main display fragment ([film detail fragment][VodDetailFragment]).
     */
    final VodDetailFragment fragment;

    public RequestClickHandler(VodDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to View, so any other type fails with ClassCastException.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // The subscribe request is only sent when this check passes.
        if (!UserManager.hasBindLogin()) {
            // Check user login status.
            ToastUtils.showResToast(fragment, R.string.common_toast_login);
            final Uri uri = Uri.parse("user/login");
            DeepLinkHandler.handleDeepLink(
                    fragment.requireActivity(),
                    uri,
                    new Bundle(),
                    null,
                    RouteCallbacks.forUri("parse(uri)", uri)
            );
        } else {
            // Subscribe selected vod content.
            final HttpCall call = HttpFlowKt.collectInFragment(
                    ServiceLocator.getService(SubscribeApi.class)
                            .subscribe(fragment.getViewModel().vodId, fragment.getViewModel().sourceId),
                    fragment,
                    new SubscribeResultHandler(fragment)
            );
            // The error handler is attached to the call returned by collectInFragment, after the
            // result handler is set up.
            call.onError(new ErrorToaster(fragment));
            // The progress dialog is tied to this call and shows the common loading string over
            // the fragment's activity.
            HttpErrorHandler.showProgressDialog(
                    call,
                    fragment.requireActivity(),
                    fragment.getString(R.string.common_loading)
            );
        }
    }
}

/*
 * Reacts to page-load events of the article detail WebView. When a page finishes loading, the web
 * view is switched to a hardware layer. Any load that hits an SSL error is cancelled. Each URL the
 * WebView is about to navigate to is logged, and the choice of whether to override it is then left
 * to the default client. The error callbacks read the error code, the description or the reason
 * phrase after passing the event to the base class.
 */
package com.ixleza;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.log.Logger2;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleWebViewClient extends WebViewClient {
    public final ArticleDetailActivity activity;

    public ArticleWebViewClient(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public void onPageFinished(@NotNull WebView webView, @Nullable String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        System.currentTimeMillis();
        this.activity.getClass();
        // The hardware layer is applied each time a page finishes loading, not when loading starts.
        this.activity.getWeb().setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public final void onReceivedError(@NotNull WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
        String str = "view";
        Intrinsics.checkNotNullParameter(webView, str);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A call with a null error object gets only the base-class handling.
        if (webResourceError != null) {
            webResourceError.getErrorCode();
            this.activity.getClass();
            str = webResourceError.getDescription().toString();
            // When the description is null, the request URL stands in for it; if the request is
            // also null, String.valueOf yields the text "null".
            if (str == null) {
                str = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            }
            this.activity.getClass();
        }
    }

    @Override
    public final void onReceivedHttpError(@NotNull WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // favicon failures are ignored
        if (!kotlin.text.StringsKt.contains(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "favicon", false)) {
            if (webResourceResponse != null) {
                webResourceResponse.getStatusCode();
            }
            this.activity.getClass();
            // A missing reason phrase falls back to the request URL string, the same fallback that
            // onReceivedError uses.
            String str = webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null;
            if (str == null) {
                str = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            }
        }
    }

    @Override
    @SuppressLint({"WebViewClientOnReceivedSslError"})
    public final void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler, @NotNull SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        // Cancelling stops the load instead of proceeding past the certificate problem, so pages
        // with certificate errors do not display.
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        // Each requested navigation URL is logged before the decision is made.
        Logger2.log("requestUrl - ".concat(uri));
        System.currentTimeMillis();
        this.activity.getClass();
        // The base WebViewClient returns false here, so the WebView loads the URL itself in the
        // same view.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onPageStarted(@NotNull WebView webView, @Nullable String str, @Nullable Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
    }
}

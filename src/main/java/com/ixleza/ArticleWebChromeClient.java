/*
 * Handles WebView chrome callbacks for the article detail screen. A file-chooser request from page
 * content becomes a system GET_CONTENT picker for images. The pending WebView callback is parked
 * on the activity so that the activity's result handling can deliver the chosen file. Console
 * messages are swallowed, and the progress and title callbacks add nothing to the base behaviour.
 */
package com.ixleza;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.log.Logger2;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleWebChromeClient extends WebChromeClient {
    public final ArticleDetailActivity activity;

    public ArticleWebChromeClient(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final boolean onShowFileChooser(@NotNull WebView webView, @NotNull ValueCallback<Uri[]> valueCallback, @NotNull FileChooserParams fileChooserParams) {
        String str = "fileChooserParams";
        String str2 = "filePathCallback";
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(valueCallback, str2);
        Intrinsics.checkNotNullParameter(fileChooserParams, str);
        // Stored before the picker starts so it is already in place when the result for
        // fileChooserRequestCode arrives; the catch block clears it again.
        this.activity.fileChooserCallback = valueCallback;
        try {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            // Only images are offered, whatever accept types the page asked for in
            // fileChooserParams.
            intent.setType("image/*");
            this.activity.startActivityForResult(intent, this.activity.fileChooserRequestCode);
        } catch (Exception e) {
            this.activity.fileChooserCallback = null;
            // Answering with null tells the WebView that the chooser was cancelled; a callback
            // left unanswered would block later file requests from the page.
            valueCallback.onReceiveValue(null);
            ToastUtils.showToast(this.activity, "打开文件浏览器失败：" + e.getMessage());
            str = "onShowFileChooser " + e.getMessage();
            Logger2.log(str);
        }
        // Returning true claims the request, so the WebView waits for valueCallback instead of
        // acting on its own; on failure the catch block has already answered it.
        return true;
    }

    @Override
    public final boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage) {
        // True marks each message as handled, so page console output is not passed on to the
        // default logging.
        return true;
    }

    @Override
    public final void onProgressChanged(@NotNull WebView webView, int i) {
        Intrinsics.checkNotNullParameter(webView, "view");
    }

    @Override
    public final void onReceivedTitle(@Nullable WebView webView, @Nullable String str) {
        super.onReceivedTitle(webView, str);
    }
}

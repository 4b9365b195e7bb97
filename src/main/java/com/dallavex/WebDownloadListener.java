/*
 * Sends downloads started in the web view to an external app with a browsable view intent, instead
 * of downloading them in place.
 */
package com.dallavex;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.WebActivity;

public final class WebDownloadListener implements DownloadListener {
  public final WebActivity activity;

  public WebDownloadListener(WebActivity webActivity) {
    this.activity = webActivity;
  }

  // Hands downloads over to an external browser
  @Override // android.webkit.DownloadListener
  public final void onDownloadStart(String it, String str, String str2, String str3, long j) {
    WebActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(it));
    // The browsable category limits the intent to activities that accept browser-opened links, and
    // startActivity throws if no app can handle it.
    intent.addCategory("android.intent.category.BROWSABLE");
    this$0.startActivity(intent);
  }
}

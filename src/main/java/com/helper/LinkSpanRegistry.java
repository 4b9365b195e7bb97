/*
 * Maps page names to link strings and provides a clickable text span that opens the link
 * registered for its page. A span holds only the page name and looks the link up at click time.
 * Links registered after the span was created therefore still work, and a page with no entry makes
 * the click do nothing. Links starting with http open through the web deep link; anything else is
 * parsed as a deep link itself.
 */
package com.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import com.quanerel.DeepLinkHandler;
import com.app.tips.LogUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class LinkSpanRegistry {

  @NotNull
  public static final LinkedHashMap links = new LinkedHashMap();


  public static void register(@NotNull String page, @NotNull String link) {
    // A later registration for the same page replaces the earlier link.
    LinkSpanRegistry.links.put(page, link);
  }

  public static final class PageLinkSpan extends ClickableSpan {
    @NotNull
    public final String page;

    public  PageLinkSpan(@NotNull String page) {
      this.page = page;
    }

    @Override
    public final void onClick(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      Context context1 = v.getContext();
      Intrinsics.checkNotNullExpressionValue(context1, "v.context");

      Context context = context1;
      Intrinsics.checkNotNullParameter(page, "page");
      String url = (String) LinkSpanRegistry.links.get(page);
      if (url != null) {

        Object link = url;
        Context ctx = context;

        // http 链接交给 web 页打开，其余按深链处理
        if (StringsKt.startsWith((String) link, "http" ,false)) {
          Uri uri = Uri.parse("web");
          DeepLinkHandler.handleDeepLink(ctx, uri,
                  BundleKt.bundleOf(new Pair("url", link)), null,
                  LogUtilKt.parseUri("parse(uri)", uri));
        }else {
          Uri uri = Uri.parse((String) link);
          DeepLinkHandler.handleDeepLink(ctx, uri,
                  new Bundle(), null,
                  LogUtilKt.parseUri("parse(uri)", uri));
        }
      }
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      // Draws the span in the paint's link color with an underline.
      ds.setColor(ds.linkColor);
      ds.setUnderlineText(true);
    }
  }

}

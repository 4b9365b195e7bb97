/*
 * Renders the result of an article detail request. After resetting the shared CDN failure counter,
 * it sets the state layout to content or to error; on error it also opens the line dialog with a
 * retry listener. On success it fills the screen in a fixed order: marketing box, comment
 * visibility and reload, titles and date, summary, contact line and recommended videos. Last, it
 * merges the article body into an HTML template and loads it into the web view.
 */
package com.solrenix.film.video.ui.article;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import com.prinolix.ui.ArticleDetailBinding;
import com.c.data.XuSimpleResult;
import com.zenbevex.extension.ViewExtensionsKt;
import com.c.marketing.ui.MarketingBoxView;
import com.debug.DebugLog;
import kotlin.jvm.functions.Function1;
import com.calnodor.ext.TextViewsKt;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleDetail;
import com.utils.ColorMath;
import com.helper.StringResources;
import com.calnodor.regex.StringUtils;
import com.app.tips.AdapterDiffUtils;
import com.app.tips.WebAssetLoader;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailResultHandler extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleDetailResultHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(@NotNull XuSimpleResult<ArticleDetail> xuSimpleResult) {
        Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        DebugLog.print(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
        // Any result zeroes the counter that ArticleDetailErrorHandler increments on exceptions.
        CdnRetryInterceptor.cacheFailCount = 0;
        if (xuSimpleResult.isSuccess()) {
            this.activity.getStateLayout().showContent();
        } else {
            this.activity.getStateLayout().showError();
            this.activity.showLineDialog(new ArticleDetailRetryListener(this.activity));
        }
        if (xuSimpleResult.isSuccess()) {
            ArticleDetailActivity articleDetailActivity = this.activity;
            ArticleDetail data = xuSimpleResult.getData();
            // The marketing box may be absent from the layout; a null lookup simply skips it.
            MarketingBoxView marketingBoxView = (MarketingBoxView) articleDetailActivity.findViewById(R.id.da_art);
            if (marketingBoxView != null) {
                marketingBoxView.show("articleDetail");
            }
            // The article's hide-comment flag is stored inverted on the activity just before the
            // comment list is loaded.
            articleDetailActivity.commentsVisible = !data.getHideComment();
            articleDetailActivity.loadComments(true);
            ArticleDetailBinding binding = articleDetailActivity.getBinding();
            binding.toolbar.setTitle(data.getTitle());
            binding.titleText.setText(data.getTitle());
            // The created-at text fills the %s of the "%s 发布" pattern, so the word after the space
            // is appended to whatever text the server sent.
            binding.datetimeText.setText(ColorMath.format(new Object[]{data.getCreatedAtText()}, 1, "%s 发布", "format(this, *args)"));
            View view = binding.descLayout;
            Intrinsics.checkNotNullExpressionValue(view, "lytDesc");
            // An empty summary hides the whole description block (GONE); its text is still set in
            // either case.
            view.setVisibility(!StringUtils.isEmpty(data.getSummary()) ? 0 : 8);
            binding.descText.setText(data.getSummary());
            TextView contactText = binding.contactText;
            Intrinsics.checkNotNullExpressionValue(contactText, "txtContact");
            // The app name from resources fills the %s of this HTML snippet. The result is set as
            // HTML text and then passed to linkTo with the target "about".
            String string = String.format("欢迎加入<font color=\"#FF6600\">%s粉丝交流群</font>，接收更多Movie訊息！>>",
                    Arrays.copyOf(new Object[]{StringResources.getString(articleDetailActivity, R.string.app_name)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(this, *args)");
            TextViewsKt.setHtmlText(contactText, string);
            ViewExtensionsKt.linkTo(contactText, "about");
            // This follows the same rule as the related-article list: with no recommended videos,
            // both header and list are hidden, while the adapter still receives the empty list.
            boolean z = !data.getVods().isEmpty();
            View view2 = binding.vodText;
            Intrinsics.checkNotNullExpressionValue(view2, "txtVod");
            view2.setVisibility(z ? 0 : 8);
            View view3 = binding.vodList;
            Intrinsics.checkNotNullExpressionValue(view3, "listVod");
            view3.setVisibility(!z ? 8 : 0);
            AdapterDiffUtils.updateAdapter(articleDetailActivity.recommendAdapter, data.getVods());
            String value = (String) WebAssetLoader.templateHtmlLazy.getValue();
            // If the template is empty, the web view gets a bare 404 heading. Otherwise the
            // article content, with every CRLF pair removed, replaces the {placeholder-content}
            // marker, e.g. "a\r\nb" is inserted as "ab".
            if (StringUtils.isEmpty(value)) {
                value = "<h1>404</h1>";
            } else {
                value = StringUtils.replace(value, "{placeholder-content}", StringUtils.replace(data.getContent(), "\r\n", ""));
            }
            // The HTML is loaded as UTF-8 text/html, with null passed for both the base URL and
            // the history URL.
            articleDetailActivity.getWeb().loadDataWithBaseURL(null, value, "text/html", "UTF-8", null);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleResult) o);
        return Unit.INSTANCE;
    }
}

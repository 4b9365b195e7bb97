/*
 * Applies the related-article list loaded for the article detail screen. It first clears the
 * shared CDN failure counter. On success it shows or hides the related-article background, header
 * and list together and diffs the new items into the activity's adapter. A failed result leaves
 * the screen unchanged.
 */
package com.solrenix.film.video.ui.article;

import android.view.View;

import kotlin.Unit;
import com.prinolix.ui.ArticleDetailBinding;
import com.c.data.XuSimpleResult;
import com.debug.DebugLog;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.ArticleCommon;
import com.app.tips.AdapterDiffUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ArticleCommonListHandler extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleCommonListHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(@NotNull XuSimpleResult<List<ArticleCommon>> xuSimpleResult) {
        Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        DebugLog.print(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
        // The counter is reset on every result, success or not, so any response ends the run of
        // failures that ArticleDetailErrorHandler counts on exceptions.
        CdnRetryInterceptor.cacheFailCount = 0;
        if (xuSimpleResult.isSuccess()) {
            ArticleDetailBinding binding = this.activity.getBinding();
            // The flag z is true for a non-empty list. An empty list hides all three views (8 is
            // View.GONE), while a non-empty one shows them (0 is View.VISIBLE).
            boolean z = !xuSimpleResult.getData().isEmpty();
            View bgArticle = binding.articleBackground;
            Intrinsics.checkNotNullExpressionValue(bgArticle, "bgArticle");
            bgArticle.setVisibility(z ? 0 : 8);
            View articleText = binding.articleText;
            Intrinsics.checkNotNullExpressionValue(articleText, "txtArticle");
            articleText.setVisibility(z ? 0 : 8);
            View articleList = binding.articleList;
            Intrinsics.checkNotNullExpressionValue(articleList, "listArticle");
            articleList.setVisibility(!z ? 8 : 0);
            // The adapter is updated even when the list is empty, so old items are cleared while
            // the views are hidden.
            AdapterDiffUtils.updateAdapter(this.activity.getArticleListAdapter(), xuSimpleResult.getData());
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleResult) o);
        return Unit.INSTANCE;
    }
}

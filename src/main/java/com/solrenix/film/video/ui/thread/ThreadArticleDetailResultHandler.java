/*
 * Fills the thread article screen from a loaded ThreadDetail, or switches it to its error state.
 * On success it shows the content, sets whether comments are visible and reloads them, then binds
 * the title, share button, HTML body, image pager with its page indicator, and the related video
 * list. On failure it shows the error state and opens the line dialog with a
 * ThreadArticleReloadHandler.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prinolix.ui.ActivityVodDetailBinding;
import com.c.data.XuSimpleResult;
import com.zenbevex.extension.ViewExtensionsKt;
import com.net.util.DimensionUtils;
import com.thread.ui.ThreadPagerAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadDetail;
import com.solrenix.film.video.data.ThreadImage;
import com.solrenix.film.video.data.VodCommon;
import com.calnodor.regex.StringUtils;
import com.calnodor.ext.TextViewsKt;
import com.app.tips.AdapterDiffUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadArticleDetailResultHandler extends Lambda implements Function1 {
    final ThreadArticleActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleResult<ThreadDetail>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<ThreadDetail> xuSimpleResult) {
        if (xuSimpleResult.isSuccess()) {
            ThreadArticleActivity threadArticleActivity = activity;
            var value = ThreadArticleActivity.delegatedProperties;
            threadArticleActivity.getStateHelper().showContent();
            ThreadArticleActivity threadArticleActivity2 = activity;
            ThreadDetail data = xuSimpleResult.getData();
            threadArticleActivity2.commentsVisible = !data.getHideComment();
            threadArticleActivity2.loadComments(true);
            ActivityVodDetailBinding g = threadArticleActivity2.getBinding();
            g.toolbarTitle.setText(data.getTitle());
            View view = g.postLayout;
            int i = 1;
            // 0 is View.VISIBLE; the share button's rule depends on whether the post layout is
            // currently visible.
            boolean z2 = view.getVisibility() == 0;
            View view2 = g.shareButton;
            // While the post layout is hidden, a missing share URL keeps the button's space (INVISIBLE).
            if (z2) {
                // With the post layout visible, an empty share URL removes the button (GONE, 8),
                // and a non-empty one shows it (VISIBLE, 0).
                view2.setVisibility(!StringUtils.isEmpty(data.getShareUrl()) ? 0 : 8);
            } else {
                view2.setVisibility(StringUtils.isEmpty(data.getShareUrl()) ? 4 : 0);
            }
            // The link is set even when the URL is empty and the button is not visible.
            ViewExtensionsKt.linkTo(view2, data.getShareUrl());
            g.titleText.setText(data.getTitle());
            TextView textView = g.contentText;
            TextViewsKt.setHtmlText(textView, data.getContent());
            // Despite its name, this lazy value holds the ThreadPagerAdapter behind the image
            // pager. Its items are cleared and refilled with the detail's images, then the whole
            // adapter is refreshed.
            ThreadPagerAdapter value2 = (ThreadPagerAdapter) threadArticleActivity2.commentListAdapter.getValue();
            List<ThreadImage> images = data.getImages();
            value2.items.clear();
            value2.items.addAll(images);
            value2.notifyDataSetChanged();
            // Style of the page indicator under the image pager.
            IndicatorView indicatorView = g.indicatorView;
            var options = indicatorView.options;
            options.indicatorStyle = 4;
            options.slideMode = 4;
            int color = threadArticleActivity2.getColor(R.color.textWhite);
            int color2 = threadArticleActivity2.getColor(R.color.colorPrimary);
            var colorOptions = indicatorView.options;
            colorOptions.normalColor = color;
            colorOptions.checkedColor = color2;
            // Sizes are given in dp and converted to pixels with this view's resources: sliders 5
            // dp high with 7 dp gaps, 7 dp wide when unselected and 16 dp wide when selected.
            float sliderHeight = DimensionUtils.dpToPx(indicatorView.getResources(), 5.0F);
            indicatorView.options.sliderHeight = sliderHeight;
            float sliderGap = DimensionUtils.dpToPx(indicatorView.getResources(), 7.0F);
            indicatorView.options.sliderGap = sliderGap;
            float normalWidth = DimensionUtils.dpToPx(indicatorView.getResources(), 7.0F);
            float checkedWidth = DimensionUtils.dpToPx(indicatorView.getResources(), 16.0F);
            var widthOptions = indicatorView.options;
            widthOptions.normalWidth = normalWidth;
            widthOptions.checkedWidth = checkedWidth;
            ViewPager2 viewPager2 = g.viewPager;
            indicatorView.setupWithViewPager(viewPager2);
            View view3 = g.vodText;
            view3.setVisibility(!data.getVods().isEmpty() ? 0 : 8);
            View view4 = g.vodList;
            if (data.getVods().isEmpty()) {
                // i stays 1 for a non-empty vod list and drops to 0 for an empty one, so vodList
                // ends with the same visibility as vodText: VISIBLE for, say, two vods, GONE for
                // none.
                i = 0;
            }
            view4.setVisibility(i != 0 ? 0 : 8);
            List<VodCommon> vods = data.getVods();
            AdapterDiffUtils.updateAdapter(threadArticleActivity2.articleAdapter, vods);
            return;
        }
        ThreadArticleActivity threadArticleActivity3 = activity;
        var value3 = ThreadArticleActivity.delegatedProperties;
        threadArticleActivity3.getStateHelper().showError();
        // ThreadArticleReloadHandler receives the chosen LineItem but only calls
        // setFullScreen(true) on the activity.
        activity.showLineDialog(new ThreadArticleReloadHandler(activity));
    }

    public ThreadArticleDetailResultHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.activity = threadArticleActivity;
    }
}

/*
 * Abstract data-binding base for the view_article_comment_detail layout. It holds the title,
 * container and content views that a subclass passes in, looks up the like button itself from the
 * root, and keeps the bound ArticleCommentItem in a public field. All static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with that layout, and setItem is left
 * to a subclass.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

public abstract class ArticleCommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentView;

    @Bindable
    public ArticleCommentItem item;

    /** The comment's like button (btn_like): its like count, selected once liked. */
    public final TextView likeText;
    /**
     * The three views come from the caller, but likeText is found by id under the root, so it
     * depends on the inflated layout containing btn_like; the 0 given to super is the count of
     * observed local fields.
     */
    public ArticleCommentDetailBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout container, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.contentView = contentView;
        this.likeText = _root.findViewById(R.id.btn_like);
    }

    /**
     * Returns the same view as likeText, for callers that use the btn_like name.
     */
    public TextView getBtnLike() {
        return likeText;
    }

    /** The bound comment (mItem). */
    public ArticleCommentItem getItem() {
        return item;
    }

    /**
     * Implemented by a subclass; the item field it relates to is what getItem returns.
     */
    public abstract void setItem(@Nullable ArticleCommentItem item);
    /**
     * Binds an already inflated view by delegating to the two-argument bind with a null binding
     * component.
     */
    public static ArticleCommentDetailBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Goes through the four-argument overload with a null component; attachToParent decides
     * whether the new view is added to container or only uses it for layout parameters.
     */
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static ArticleCommentDetailBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type, so view must
        // come from view_article_comment_detail.
        return (ArticleCommentDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_article_comment_detail);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container, boolean attachToParent,
                                                      @Nullable Object bindingComponent) {
        return (ArticleCommentDetailBinding)inflateInternal(inflater, R.layout.view_article_comment_detail,
                container, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument overload below.
     */
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (ArticleCommentDetailBinding)inflateInternal(inflater, R.layout.view_article_comment_detail, null, false, bindingComponent);
    }
}

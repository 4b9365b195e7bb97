/*
 * Gives typed access to the views of the view_article_comment_reply_sub layout and holds the
 * ArticleCommentReply shown in it. The static bind and inflate methods create an instance through
 * ViewDataBinding, which builds the concrete binding registered for that layout. That concrete
 * binding implements setReply and fills avatarView, avatarImage and replyText. Each public
 * overload without a component argument delegates to a deprecated overload with a null component.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;

public abstract class ArticleCommentReplyBinding2 extends ViewDataBinding {
    @Bindable
    public ArticleCommentReply reply;

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView replyText;

    /**
     * The component object is the last parameter here but goes first to the superclass. The 0
     * tells ViewDataBinding that this binding watches no observable fields.
     */
    public ArticleCommentReplyBinding2(View view, ImageView imageView, TextView textView, ShapeableImageView shapeableImageView, Object obj) {
        super(obj, view, 0);
        this.avatarView = imageView;
        this.replyText = textView;
        this.avatarImage = shapeableImageView;
    }

    public static ArticleCommentReplyBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ArticleCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ArticleCommentReplyBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The layout resource is fixed, so the view passed in must be the root of a
        // view_article_comment_reply_sub layout.
        return (ArticleCommentReplyBinding2) ViewDataBinding.bind(obj, view, R.layout.view_article_comment_reply_sub);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ArticleCommentReplyBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_article_comment_reply_sub, viewGroup, z, obj);
    }

    @NonNull
    public static ArticleCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the three-argument inflate with a null parent and attachToParent false.
        return (ArticleCommentReplyBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_article_comment_reply_sub, null, false, obj);
    }

    public abstract void setReply(@Nullable ArticleCommentReply  reply);
}

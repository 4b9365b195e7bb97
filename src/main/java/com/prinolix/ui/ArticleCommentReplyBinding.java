/*
 * Holds the views of the view_article_comment_reply layout for one reply, plus the reply value
 * shown in them. Each static bind and inflate overload gives the layout resource to
 * ViewDataBinding and casts the result to this type, so a subclass registered for that layout
 * fills the views in its setReply. The like and delete buttons are not fields: they are looked up
 * by id on every call.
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

public abstract class ArticleCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ShapeableImageView picture;

    @Bindable
    protected ArticleCommentReply reply;

    /**
     * The views arrive already found by the subclass. The 0 passed up is the number of observable
     * fields the binding registers, so changes made inside a reply object do not start a rebind on
     * their own.
     */
    public ArticleCommentReplyBinding(View _root, ImageView avatar, TextView contentText,
                                      ShapeableImageView picture, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);

        this.avatar = avatar;
        this.contentText = contentText;
        this.picture = picture;
    }

    /** The like button (btn_like): the reply's like count, selected once liked. */
    public TextView getBtnLike() {
        // Searches the view tree under the root on each call and returns null when the inflated
        // layout has no btn_like.
        return getRoot().findViewById(R.id.btn_like);
    }

    /** The delete button (btn_delete), shown on the member's own replies. */
    public View getBtnDelete() {
        // Same per-call search as getBtnLike. It returns null if the layout lacks btn_delete.
        return getRoot().findViewById(R.id.btn_delete);
    }

    public static ArticleCommentReplyBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder class is initialized
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ArticleCommentReplyBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast assumes ViewDataBinding returns a subclass of this type for
        // view_article_comment_reply; any other binding type throws ClassCastException here.
        return (ArticleCommentReplyBinding) ViewDataBinding.bind(component, view, R.layout.view_article_comment_reply);
    }

    @NonNull
    public static ArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a single null argument this call resolves to the (LayoutInflater, Object) overload,
        // so the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ArticleCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment_reply, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // When attachToRoot is true the new view is added to root. When it is false, root can
        // still supply layout parameters without the view joining it.
        return (ArticleCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment_reply, root, attachToRoot, component);
    }

    /**
     * The subclass implements this and fills the views from the given reply, which may be null.
     */
    public abstract void setReply(@Nullable ArticleCommentReply reply);

    /** The bound value (set through setReply, which rebinds the views). */
    @Nullable
    public ArticleCommentReply getReply() {
        return reply;
    }
}

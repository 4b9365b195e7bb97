/*
 * Abstract data binding for the view_vod_comment_reply layout, holding an image, a text, an avatar
 * and a bindable VodCommentReply. getReply and setReply are aliases: one reads commentReply and
 * the other goes through the abstract setCommentReply. The like and delete buttons are looked up
 * from the root on each call rather than kept in fields. The inflate and bind overloads all reach
 * inflateInternal or ViewDataBinding.bind with view_vod_comment_reply.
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
import com.solrenix.film.video.data.VodCommentReply;

public abstract class VodCommentReplyBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView commentImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ShapeableImageView avatarImage;

    @Bindable
    public VodCommentReply commentReply;

    public VodCommentReplyBinding(View rootView, ImageView commentImage, TextView commentText, ShapeableImageView avatarImage, Object bindingComponent) {
        // The component comes last in this constructor but first in the super call, and 0 means no
        // observable local fields.
        super(bindingComponent, rootView, 0);
        this.commentImage = commentImage;
        this.commentText = commentText;
        this.avatarImage = avatarImage;
    }

    /** The bound reply (the row reads it back as reply). */
    @Nullable
    public VodCommentReply getReply() {
        return commentReply;
    }

    public void setReply(@Nullable VodCommentReply reply) {
        // Delegates instead of assigning commentReply, so whatever the implementation of
        // setCommentReply does also runs for setReply.
        setCommentReply(reply);
    }

    /** The like button (btn_like): the reply's like count, selected once liked. */
    public TextView getBtnLike() {
        // findViewById walks the root's hierarchy on each call and returns null if no btn_like
        // exists. Its generic result is cast to TextView here, which throws ClassCastException if
        // the view is of another type.
        return getRoot().findViewById(R.id.btn_like);
    }

    /** The delete button (btn_delete), shown on the member's own replies. */
    public View getBtnDelete() {
        // Uses the same per-call lookup as getBtnLike, with no narrowing since any View is
        // accepted.
        return getRoot().findViewById(R.id.btn_delete);
    }

    public abstract void setCommentReply(@Nullable VodCommentReply vodCommentReply) ;

    @NonNull
    public static VodCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static VodCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return ((VodCommentReplyBinding) inflateInternal(inflater, R.layout.view_vod_comment_reply, parent, attachToParent, obj));
    }

    @NonNull
    public static VodCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VodCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // With a null parent and attachToParent false, the root is returned unattached.
        return ((VodCommentReplyBinding) inflateInternal(inflater, R.layout.view_vod_comment_reply, null, false, obj));
    }

    public static VodCommentReplyBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodCommentReplyBinding bind(@NonNull View view, @Nullable Object obj) {
        return ((VodCommentReplyBinding) ViewDataBinding.bind(obj, view, R.layout.view_vod_comment_reply));
    }
}

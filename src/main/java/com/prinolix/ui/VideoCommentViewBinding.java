/*
 * Wraps the view_video_comment layout as a binding that exposes a comment row's avatar, name,
 * time, text, header, containers and replies RecyclerView, along with a bindable VideoCommentItem.
 * The getters for the like, delete, avatar box, replies box and view-all views do not hold fields.
 * Each call searches the root tree by id instead. setComment is abstract, so a subclass stores the
 * item and rebinds, and getComment returns what was stored. Instances come from the inflate or
 * bind overloads. Each non-deprecated overload forwards a null component to its deprecated
 * counterpart.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.video.data.VideoCommentItem;

public abstract class VideoCommentViewBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected VideoCommentItem comment;

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout header;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout replyList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView repliesRecycler;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    @androidx.annotation.NonNull
    public final android.widget.TextView time;
    @androidx.annotation.NonNull
    public final android.widget.TextView name;
    // model setter

    /** The row's avatar box, like, delete, replies box and view-all views under the names CommentItemView reads. */
    public android.view.View getLytAvatar() {
        // findViewById walks the tree on every call and returns null if the layout has no view
        // with that id, so callers should cache the result or check it.
        return getRoot().findViewById(com.solrenix.film.video.R.id.lyt_avatar);
    }

    public android.widget.TextView getBtnLike() {
        // The result is cast to TextView, so btn_like must be a TextView, or a subclass of one, in
        // the layout.
        return getRoot().findViewById(com.solrenix.film.video.R.id.btn_like);
    }

    public android.view.View getBtnDelete() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.btn_delete);
    }

    public android.view.View getLytSub() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.lyt_sub);
    }

    public android.view.View getBtnViewAll() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.btn_view_all);
    }

    public abstract void setComment(@androidx.annotation.Nullable VideoCommentItem Comment);

    /** The bound value (set through setComment, which rebinds the views). */
    @Nullable
    public VideoCommentItem getComment() {
        // This is the raw field value. It is null until setComment has stored an item.
        return comment;
    }

    /**
     * The parameter order (avatar, name, time, contentContainer, replyList, header,
     * repliesRecycler, text) differs from the field order, so callers must pass the views in this
     * order.
     */
    public VideoCommentViewBinding(Object bindingComponent, View root, android.widget.ImageView avatar, android.widget.TextView name, android.widget.TextView time, android.widget.FrameLayout contentContainer, android.widget.LinearLayout replyList, android.widget.RelativeLayout header, androidx.recyclerview.widget.RecyclerView repliesRecycler, android.widget.TextView text) {
        // The zero passed up means this binding observes no fields of its own.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.contentContainer = contentContainer;
        this.header = header;
        this.name = name;
        this.replyList = replyList;
        this.repliesRecycler = repliesRecycler;
        this.text = text;
        this.time = time;
    }
    // inflate

    @NonNull
    public static VideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the new tree.
        return (VideoCommentViewBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_video_comment, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is left unattached, so the caller must add getRoot() to a parent.
        return (VideoCommentViewBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_video_comment, null, false, component);
    }
    // bind
    public static VideoCommentViewBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VideoCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from view_video_comment.
        return (VideoCommentViewBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.view_video_comment);
    }
}

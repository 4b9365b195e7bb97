/*
 * Holds the views of the view_thread_comment layout and the bound ThreadCommentItem, leaving the
 * binding logic to subclasses through the abstract setCommentItem. The constructor receives eight
 * views already located and stores them in final fields. Five accessors hand back some of those
 * same view objects under other names. The static inflate and bind overloads create an instance
 * for the layout id or attach one to an existing view.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

public abstract class ViewThreadCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final FrameLayout replyLayout;
    @NonNull
    public final RecyclerView repliesList;
    @Bindable
    protected ThreadCommentItem commentItem;

    /**
     * The views are positional: avatar, content, nick, reply frame, action row, root, replies
     * list, date. Passing two TextViews in swapped order still compiles but puts each view into
     * the other's field.
     */
    public ViewThreadCommentBinding(Object _bindingComponent, View _root, ImageView avatarImage, TextView contentText, TextView nickText, FrameLayout replyLayout, LinearLayout actionLayout, RelativeLayout rootLayout, RecyclerView repliesList, TextView dateText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.nickText = nickText;
        this.replyLayout = replyLayout;
        this.repliesList = repliesList;
    }

    /** The row's views under the names the thread comment row (CommentItemView) reads. */
    public TextView getBtnLike() {
        // Returns the content TextView, the same object held in contentText.
        return contentText;
    }

    public ImageView getBtnDelete() {
        // Returns the avatar ImageView held in avatarImage.
        return avatarImage;
    }

    public TextView getBtnViewAll() {
        // Returns the TextView held in nickText.
        return nickText;
    }

    public FrameLayout getLytAvatar() {
        // Returns the frame held in replyLayout.
        return replyLayout;
    }

    public RelativeLayout getLytSub() {
        // Returns the RelativeLayout held in rootLayout.
        return rootLayout;
    }

    /**
     * Declared without a body, so each concrete subclass decides how the value is stored and
     * reaches the views.
     */
    public abstract void setCommentItem(@Nullable ThreadCommentItem commentItem);

    /** The bound value (set through setCommentItem, which rebinds the views). */
    @Nullable
    public ThreadCommentItem getCommentItem() {
        // Returns whatever was last stored in commentItem, or null if nothing has been.
        return commentItem;
    }

    @NonNull
    public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, and the cast assumes the mapper yields
        // this type for the layout id.
        return (ViewThreadCommentBinding) inflateInternal(inflater, R.layout.view_thread_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to the Object overload, so there is no parent and nothing is attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewThreadCommentBinding) inflateInternal(inflater, R.layout.view_thread_comment, null, false, component);
    }

    public static ViewThreadCommentBinding bind(@NonNull View view) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view, with the layout id selecting the binding class through
        // the mapper.
        return bind(view, null);
    }

    @Deprecated
    public static ViewThreadCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewThreadCommentBinding) bind(component, view, R.layout.view_thread_comment);
    }

    /**
     * Declared after the methods, but as a final field it is still assigned exactly once in the
     * constructor; field order in the class does not affect that.
     */
    @NonNull
    public final TextView nickText;
}

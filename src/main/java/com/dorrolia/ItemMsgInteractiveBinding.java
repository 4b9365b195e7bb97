/*
 * Abstract data-binding class for the item_msg_interactive layout that exposes six child views and
 * one bindable message item. The constructor only stores the views it is given, while the
 * library's bind and inflate paths, keyed by the layout id, create the concrete instance. The
 * shorter overloads delegate to the deprecated ones with a null component.
 */
package com.dorrolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgInteractiveItem;

public abstract class ItemMsgInteractiveBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final BKTextView countView;
    @NonNull
    public final TextView timeView;

    @NonNull
    public final ShapeableImageView avatarView;
    // variables
    @Bindable
    public MsgInteractiveItem msgItem;

    /**
     * The parameter order differs from the field declaration order, with the avatar view first.
     * Each argument lands in its matching field, so callers must pass views in the constructor's
     * order.
     */
    public ItemMsgInteractiveBinding(Object _bindingComponent, View _root,
            ShapeableImageView avatarView, TextView nameView, TextView actionView, TextView contentView, BKTextView countView, TextView timeView) {
        // Zero observable local fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.countView = countView;
        this.timeView = timeView;
    }
    public static ItemMsgInteractiveBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemMsgInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding registered for item_msg_interactive and casts it to this type; the
        // component argument may be null.
        return (ItemMsgInteractiveBinding) ViewDataBinding.bind(component, view, R.layout.item_msg_interactive);
    }
    @NonNull
    public static ItemMsgInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemMsgInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the four-argument overload inflates into parent and attaches
        // only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemMsgInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMsgInteractiveBinding) inflateInternal(inflater, R.layout.item_msg_interactive,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMsgInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding the
        // library creates for it.
        return (ItemMsgInteractiveBinding) inflateInternal(inflater, R.layout.item_msg_interactive, parent, attachToParent, component);
    }

}

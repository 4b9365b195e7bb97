/*
 * Abstract data-binding class for the item_avatar layout, whose one bindable variable, avatar, is
 * read by a concrete subclass when bindings run. Every bind and inflate overload ends in a library
 * call keyed by that layout id, and the non-deprecated forms pass a null component.
 */
package com.dorrolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserAvatar;

public abstract class ItemAvatarBinding extends ViewDataBinding  {

    @Bindable
    public UserAvatar avatar;

    public ItemAvatarBinding(Object _bindingComponent, View _root) {
        // A count of zero tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
    }
    public static ItemAvatarBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the concrete binding from the layout id, and the result is cast to
        // this abstract type.
        return (ItemAvatarBinding) ViewDataBinding.bind(component, view, R.layout.item_avatar);
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With one extra argument this resolves to the deprecated component overload, which
        // inflates with no parent and does not attach.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAvatarBinding) inflateInternal(inflater, R.layout.item_avatar,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemAvatarBinding) inflateInternal(inflater, R.layout.item_avatar, parent, attachToParent, component);
    }
}

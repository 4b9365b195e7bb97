/*
 * Declares the binding type for the feedback item layout, with one bindable string and no view
 * fields. Each static bind or inflate entry point either reads the default component and forwards
 * with null, or passes the given component to the ViewDataBinding helpers along with this layout's
 * id. ItemFeedbackBindingImpl holds the view and writes feedback into it.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.main.R;

public abstract class ItemFeedbackBinding extends ViewDataBinding {

    /**
     * Set through setVariable in the implementation, which also marks it dirty; assigning it
     * directly schedules no rebind.
     */
    @Bindable
    public String feedback;

    /**
     * The 0 tells ViewDataBinding there are no observable local fields to track.
     */
    public ItemFeedbackBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static ItemFeedbackBinding bind(@NonNull View rootView) {
        // The returned component is discarded; the call forwards with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @Deprecated
    public static ItemFeedbackBinding bind(@NonNull View rootView, @Nullable Object obj) {
        // Hands the existing view tree and this layout's id to ViewDataBinding.bind and casts the
        // result.
        return (ItemFeedbackBinding) bind(obj, rootView, R.layout.item_feedback);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (ItemFeedbackBinding) inflateInternal(inflater, R.layout.item_feedback, null, false, obj);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemFeedbackBinding)
                inflateInternal(inflater, R.layout.item_feedback, parent, attachToParent, component);
    }
}

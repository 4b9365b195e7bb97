/*
 * Declares the typed views and the bindable gameLog property of the item_game_logs layout as an
 * abstract ViewDataBinding, whose concrete instance comes from the static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_game_logs, so the layout id is fixed in one place per call. The non-deprecated
 * overloads first call DataBindingUtil.getDefaultComponent, then delegate with a null binding
 * component. The constructor reports no observable fields to the superclass and only stores the
 * views it receives.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;

public abstract class GameLogItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView icon;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView detailText;

    /**
     * Marked Bindable so data binding treats it as a property whose changes can be reported; it
     * starts out null.
     */
    @Bindable
    public com.solrenix.film.sb.data.GameLog gameLog;

    /**
     * Parameter names differ from the fields: name fills nameText, time fills timeText, value
     * fills amountText, status fills statusText and remark fills detailText. Callers must pass the
     * views in this order.
     */
    public GameLogItemBinding(Object _bindingComponent, View _root, com.google.android.material.imageview.ShapeableImageView icon,
        android.widget.TextView name, android.widget.TextView time, android.widget.TextView value,
        android.widget.TextView status, android.widget.TextView remark) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.nameText = name;
        this.timeText = time;
        this.amountText = value;
        this.statusText = status;
        this.detailText = remark;
    }

    @NonNull
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is loaded
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null binding component means none is supplied explicitly. attachToRoot true adds the
        // inflated row to root, while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal always inflates item_game_logs, and the cast assumes that layout maps to
        // this binding type.
        return (GameLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_logs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with no parent, so the row is inflated detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GameLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_logs, null, false, bindingComponent);
    }
    public static GameLogItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view, which is expected to be the root of item_game_logs.
        return bind(view, null);
    }
    @Deprecated
    public static GameLogItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GameLogItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_game_logs);
    }
}

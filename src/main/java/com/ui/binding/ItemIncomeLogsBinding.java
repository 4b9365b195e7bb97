/*
 * Abstract binding base for the item_income_logs layout: it holds three text views and a bindable
 * GameProfit, and its static factories inflate or bind that layout through ViewDataBinding. The
 * overloads without a component first touch DataBindingUtil's default component. They then
 * delegate with a null component to the deprecated overloads, which do the actual inflate or bind.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameProfit;

public abstract class ItemIncomeLogsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public GameProfit profit;
    public ItemIncomeLogsBinding(Object _bindingComponent, View _root
        , TextView amountText
        , TextView timeText
        , TextView titleText
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    @NonNull
    public static ItemIncomeLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the holder loads the binder mapper first
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemIncomeLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_income_logs and returns its generated binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ItemIncomeLogsBinding>inflateInternal(inflater, R.layout.item_income_logs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncomeLogsBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemIncomeLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view to a
        // parent itself.
        return ViewDataBinding.<ItemIncomeLogsBinding>inflateInternal(inflater, R.layout.item_income_logs, null, false, bindingComponent);
    }
    public static ItemIncomeLogsBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemIncomeLogsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIncomeLogsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_income_logs);
    }
}

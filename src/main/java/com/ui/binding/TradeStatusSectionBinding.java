/*
 * Abstract data-binding class for the item_trade_status_section layout, holding a bindable
 * TradeStatus and no view fields. Its static methods are entry points: the non-deprecated inflate
 * and bind overloads pass a null component to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result.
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
import com.solrenix.film.sb.data.TradeStatus;

public abstract class TradeStatusSectionBinding extends ViewDataBinding {
    public TradeStatusSectionBinding(Object _bindingComponent, View _root) {
        // Passing 0 local fields means this binding observes no fields of its own.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Public and bindable so data binding can publish changes to it; this class itself only
     * declares it.
     */
    @Bindable
    public TradeStatus tradeStatus;

    @NonNull
    public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null argument selects the two-argument inflate(inflater, component) overload, which
        // gives a view with no parent that is not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast assumes inflateInternal built a binding for this layout id.
        return (TradeStatusSectionBinding) inflateInternal(inflater, R.layout.item_trade_status_section, root,
                attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (TradeStatusSectionBinding) inflateInternal(inflater, R.layout.item_trade_status_section, null,
                false, component);
    }

    public static TradeStatusSectionBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // bind(view, null) matches the deprecated bind(View, Object) overload, which returns the
        // binding for an already inflated view of this layout.
        return bind(view, null);
    }
    @Deprecated
    public static TradeStatusSectionBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (TradeStatusSectionBinding) bind(component, view, R.layout.item_trade_status_section);
    }
}

/*
 * Abstract data-binding base for a video topic item that has a list of videos, a title and a
 * subtitle. Its static bind and inflate methods pass the layout item_vod_topic to ViewDataBinding
 * and cast the result to this type, while the library picks the concrete subclass for that layout.
 * The constructor stores the three views, and the @Bindable vodTopic field holds the topic that a
 * subclass reads when it binds.
 */
package com.prinolix.ui;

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
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic;

public abstract class VodTopicItemBinding2 extends ViewDataBinding {
    @NonNull
    public final SimpleVodList vodList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public VodTopic vodTopic;

    public VodTopicItemBinding2(Object _bindingComponent, View _root, SimpleVodList vodList, TextView titleText, TextView subtitleText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.vodList = vodList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static VodTopicItemBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The overloads without a component pass null as the binding component to the deprecated
        // variant.
        return bind(view, null);
    }

    @NonNull
    public static VodTopicItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static VodTopicItemBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Binds the existing view hierarchy for item_vod_topic. The cast assumes that layout is
        // mapped to a subclass of this type.
        return (VodTopicItemBinding2) ViewDataBinding.bind(obj, view, R.layout.item_vod_topic);
    }

    @Deprecated
    @NonNull
    public static VodTopicItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent. True adds the inflated view to viewGroup, while false only uses
        // viewGroup to build the layout params of the root.
        return (VodTopicItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_topic, viewGroup, z, obj);
    }

    @NonNull
    public static VodTopicItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static VodTopicItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the inflated root gets no layout params from a
        // container. The caller must add it to one.
        return (VodTopicItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_topic, null, false, obj);
    }
}

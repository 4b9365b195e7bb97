/*
 * Keeps two maps keyed by string. values holds the latest object per key, and views holds a weak
 * reference to the attached view currently bound to that key. bindView tags a view with its key
 * and paints it at once. put stores a value and repaints the bound view if it is still alive. The
 * shared ViewAttachListener updates views as they attach and detach, and subclasses decide how a
 * value is drawn through updateView.
 */
package com.helper;

import android.view.View;

import androidx.annotation.IdRes;

import com.jalnenor.BinderBase;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 视图绑定器
 * 实现 [obj,views] 的对应关系
 * 使obj更新时，views同步更新
 */
public abstract class ViewBinder<T, V extends View> extends BinderBase {
    @NotNull
    public final ViewAttachListener attachListener;
    public final T defaultValue;
    @NotNull
    public final LinkedHashMap values;
    @NotNull
    public final LinkedHashMap views;
    public final int tagKey;

    public ViewBinder(@IdRes int tagKey, Boolean defaultValue) {
        this.tagKey = tagKey;
        this.defaultValue = (T) defaultValue;
        this.values = new LinkedHashMap();
        this.views = new LinkedHashMap();
        this.attachListener = new ViewAttachListener((ViewBinder<Object, View>) (ViewBinder) this);
    }

    public final void put(@NotNull String key, T obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        values.put(key, obj);
        // If a key has no registered view, or its view has been garbage-collected, put only stores
        // the value.
        WeakReference weakReference = (WeakReference) views.get(key);
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null) {
                updateView((V) view, obj);
            }
        }
    }

    public abstract void updateView(@NotNull V view , T t);

    public final void bindView(@NotNull View view, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(view, "view");
        // A view rebound while attached leaves its old key's entry and takes the new one (the
        // listener registers a view only as it attaches).
        WeakReference old = (WeakReference) views.get(view.getTag(tagKey));
        // Before a view's first bind its tag is null, so the lookup finds nothing and nothing is
        // removed.
        if (old != null && old.get() == view) views.remove(view.getTag(tagKey));
        view.setTag(tagKey, key);
        if (view.isAttachedToWindow()) views.put(key, new WeakReference<>(view));

        Object t = values.get(key);
        // noinspection unchecked
        updateView((V) view, (T) (t == null ? defaultValue : t));

        // Removing before adding keeps the listener registered only once, even when the same view
        // is bound repeatedly.
        view.removeOnAttachStateChangeListener(attachListener);
        view.addOnAttachStateChangeListener(attachListener);
    }

}

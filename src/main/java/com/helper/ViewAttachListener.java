/*
 * Keeps ViewBinder's key-to-view registry in step with window attachment. A view is looked up by
 * the string tag stored under the binder's tag key. While attached it is registered through a weak
 * reference and shown its current or default value; on detach it is unregistered. Views without a
 * string tag are ignored both on attach and on detach.
 */
package com.helper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 视图附着/分离监听
 * 视图附着时登记到绑定器并刷新显示，分离时移除登记
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
  public final ViewBinder<Object, View> binder;

  public ViewAttachListener(ViewBinder<Object, View> binder) {
    this.binder = binder;
  }

  @Override
  public final void onViewAttachedToWindow(@NotNull View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    String obj=null;
    final Object tag = v.getTag(binder.tagKey);
    if (tag instanceof String) obj = (String) tag;
    if (obj == null) return;

    binder.views.put(obj, new WeakReference<>(v));

    Object obj1 = binder.values.get(obj);
    if (obj1 == null) obj1 = binder.defaultValue;
    // Refreshing on attach picks up any put made while the view was detached, because put only
    // reaches registered views.
    binder.updateView(v, obj1);
  }

  @Override
  public final void onViewDetachedFromWindow(@NotNull View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    String obj=null;
    final Object tag = v.getTag(binder.tagKey);
    if (tag instanceof String) obj = (String) tag;
    if (obj == null) return;
    // Only the entry that still points to this view is removed; a newer view under the same key stays.
    final Object ref = binder.views.get(obj);
    // When no entry exists, the code falls through to remove, which then does nothing.
    if (ref instanceof WeakReference && ((WeakReference<?>) ref).get() != v) return;
    binder.views.remove(obj);
  }
}

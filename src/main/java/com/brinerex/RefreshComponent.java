/*
 * Sets the contract for a view that plugs into a pull-to-refresh layout and also receives its
 * state changes through OnStateChangedListener. There are two setup calls: onStartInitialize
 * receives the library's RefreshKernel, and onInitialize receives a LayoutProvider. The calls that
 * follow cover pulling, moving, release and finish. Most members may only be called from within
 * the library group or from subclasses. getView and getSpinnerStyle are annotated never null.
 */
package com.brinerex;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;
import com.sellebex.SpinnerStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshComponent extends OnStateChangedListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialize(@NonNull LayoutProvider provider, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartInitialize(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(float percent, int offset, int height, int maxDragHeight, boolean dragging);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull LayoutProvider provider, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int offsetMax);

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    boolean isSupportHorizontalDrag();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull LayoutProvider provider, boolean success);
}

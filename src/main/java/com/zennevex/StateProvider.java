/*
 * Lifecycle owner that also hands its VisibilityTracker to callers.
 */
package com.zennevex;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface StateProvider extends LifecycleOwner
{
    @NotNull
    public abstract VisibilityTracker getTracker();
}

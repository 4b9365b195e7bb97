/*
 * Holds a SkeletonLayout as the RecyclerView row by passing it to the base ViewHolder, and keeps
 * no other state.
 */
package com.bramerel.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import org.jetbrains.annotations.NotNull;

public final class SkeletonViewHolder extends RecyclerView.ViewHolder {
    public SkeletonViewHolder(@NotNull SkeletonLayout skeletonLayout) {
        super((View) skeletonLayout);
    }
}

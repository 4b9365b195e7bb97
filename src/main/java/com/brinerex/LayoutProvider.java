/*
 * Supplies a layout as a ViewGroup, which is annotated as never null.
 */
package com.brinerex;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    @NonNull
    ViewGroup getLayout();
}

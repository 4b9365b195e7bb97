/*
 * Defers a view lookup inside a fragment: each invoke searches the fragment's root view for the
 * stored id.
 */
package com.app.databinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewProvider extends Lambda<Object>  implements Function0<Object>
{
    final Fragment fragment;

    final int id;

    public FragmentViewProvider(Fragment fragment, int id) {
        super(0);
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final View invoke() {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // before onCreateView returns or after onDestroyView.
        return this.fragment.requireView().findViewById(this.id);
    }
}

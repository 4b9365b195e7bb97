package com.fragment;

/**
 * The view-setup hook of the base screens: XuArchActivity calls it from onCreate after the
 * layout is set, LineItemFragment once its view is created.
 */
public interface FragmentCallbacks {
    default void setupViews() {
    }
}

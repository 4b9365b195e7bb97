package com.belrolin.util;

/**
 * Interface for objects that support loading state control
 * for skeleton loading UI.
 */
public interface LoadingCallback {

    /**
     * Show the skeleton loading placeholder.
     */
    void showSkeleton();

    /**
     * Hide the skeleton loading placeholder.
     */
    void hideSkeleton();

    /**
     * Return true if the component is currently in loading state.
     *
     * @return boolean indicating loading state
     */
    boolean isLoading();
}

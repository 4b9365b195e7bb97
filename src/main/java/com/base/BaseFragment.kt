package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The games tab's base fragment: initViews once its view exists, onFragmentVisible(true) when it is first resumed
 * (its own refreshes call onFragmentVisible(false)).
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var shown = false

    open fun initViews() {
    }

    open fun onFragmentVisible(isFirstVisible: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFragmentVisible(true)
        }
    }
}

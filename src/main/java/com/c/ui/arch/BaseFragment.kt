package com.c.ui.arch

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.LayoutRes

/**
 * The tab pages' base under the name the mine tab extends: LineItemFragment (the line dialog, the load on first
 * resume) with its view set-up hook as onSetupUI and an activity-result launcher.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : LineItemFragment(layoutId) {
    open fun onSetupUI() {
    }

    override fun setupView() = onSetupUI()

    /** registerForActivityResult with the callback first; call it while the fragment is built. */
    fun <I, O> registerForResult(callback: (O) -> Unit, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract) { callback(it) }
}

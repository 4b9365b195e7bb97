/*
 * Adapts a two-argument click handler to a View listener, holding the holder and item captured at
 * bind time.
 */
package com.solrenix.film.video.ui.live

import android.view.View
import com.b.rv.itemtype.ItemHolder

class SourceClickListener(
    private val onClick: (holder: ItemHolder, item: Any?) -> Unit,
    private val holder: ItemHolder,
    private val item: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke(holder, item)
    }
}

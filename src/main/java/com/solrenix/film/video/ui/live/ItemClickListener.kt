/*
 * Adapts a two-argument handler to View.OnClickListener, replaying the holder and item captured at
 * bind time; the clicked view itself is ignored.
 */
package com.solrenix.film.video.ui.live

import android.view.View
import com.b.rv.itemtype.ItemHolder

class ItemClickListener(val clickHandler: (ItemHolder, Any?) -> Unit,
    val holder: ItemHolder, val item: Any?) : View.OnClickListener {
    public override fun onClick(v: View?) {
        clickHandler.invoke(holder, item)
    }
}

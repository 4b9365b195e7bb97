/*
 * A holder typed by its root view, which it exposes as a typed property.
 */
package com.b.rv.itemtype

import android.view.View

class ViewHolder<V : View>(val view : V) : ItemHolder(view) {

}

/*
 * Open RecyclerView.ViewHolder subclass that adds no members; other holders here extend it.
 */
package com.b.rv.itemtype

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}

package com.adapterext

import com.syrerix.SingleTypeAdapter

/** Replaces the rows of a one-type list with [list] (the film review row's reply list). */
@Suppress("UNCHECKED_CAST")
fun SingleTypeAdapter<*, *>.updateData(list: List<Any?>) {
    val rows = items as java.util.ArrayList<Any?>
    rows.clear()
    rows.addAll(list)
    notifyDataSetChanged()
}

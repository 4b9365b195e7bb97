package com.diff

import com.adapterext.updateData
import com.syrerix.SingleTypeAdapter

/** Replaces the rows of a one-type list with [list] (the article comment row's reply list). */
fun SingleTypeAdapter<*, *>.updateAdapter(list: List<Any?>) = updateData(list)

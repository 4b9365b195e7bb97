package com.b.rv.adapter

/** The list adapters under the names the mine tab uses. */
typealias ItemAdapter<Item, Holder> = com.syrerix.BaseListAdapter<Item, Holder>

typealias SimpleItemAdapter<Item, Holder> = com.syrerix.SingleTypeAdapter<Item, Holder>

package com.adapter

/** A list of several row types (the film page's name for ItemTypeAdapter). */
typealias MultiTypeAdapter = com.syrerix.ItemTypeAdapter

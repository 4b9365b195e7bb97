package com.syrerix

/** A list adapter of one row type, under the name the WeChat page uses. */
typealias SimpleTypeAdapter<Item, Holder> = SingleTypeAdapter<Item, Holder>

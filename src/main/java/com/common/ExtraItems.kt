package com.common

import com.core.BlockItemTypes

/** The row types of the film page's extra list (its block rows: the registered feed row types). */
object ExtraItems {
    @JvmStatic
    fun list() = BlockItemTypes.create()
}

package com.core

import com.app.core.InterceptorRegistry

/** The row types of the recommended blocks under a list: the feed's registered row types. */
object BlockItemTypes {
    @JvmStatic
    fun create() = InterceptorRegistry.getInterceptors()
}

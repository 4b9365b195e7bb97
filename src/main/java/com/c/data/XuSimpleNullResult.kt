package com.c.data

/**
 * The api envelope whose data may be absent or null; code 200 is success.
 */
data class XuSimpleNullResult<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null
) {
    val isSuccess: Boolean
        get() = code == 200

    /** The same (the name the short-video reply row reads after a delete). */
    val noErrorX: Boolean
        get() = isSuccess
}

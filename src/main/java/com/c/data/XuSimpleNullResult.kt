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
}

package com.c.data

/**
 * The api envelope {"code":200,"message":"...","data":...}; code 200 is success. action is the
 * tip the server asks the app to show.
 */
data class XuSimpleResult<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T,
    val action: TipAction? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}

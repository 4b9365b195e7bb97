/*
 * Pairs a limit state and message with how to show it: tipAction holds one of the TIP_ constants.
 */
package com.c.data

data class LimitPolicy(
    val state: Boolean,
    val msg: String,
    val tipAction: String = TIP_TOAST,
    val linkUrl: String = "",
    val okText: String = "确定",
    val cancelText: String = "取消"
) {
    companion object {
        const val TIP_TOAST = "toast"
        const val TIP_CONFIRM = "confirm"
        const val TIP_INVITE = "invite"
    }
}

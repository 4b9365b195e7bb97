package com.c.data

/**
 * A tip the server attaches to an answer: type "toast", "goldToast", "mixedToast", "vipToast",
 * "alert" or "confirm", its message and buttons; okUrl and cancelUrl are routed when not empty,
 * and isClosePage closes the page after OK.
 */
data class TipAction(
    val type: String = "toast",
    val message: String = "",
    val okName: String = "",
    val cancelName: String = "",
    val okUrl: String = "",
    val cancelUrl: String = "",
    val isClosePage: Boolean = false
)

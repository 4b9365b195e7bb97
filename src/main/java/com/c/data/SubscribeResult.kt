/*
 * Plain result type pairing an id with a Boolean isSubscribe flag.
 */
package com.c.data

data class SubscribeResult(
    val id: String,
    val isSubscribe: Boolean
)

/*
 * Plain request type carrying a single id string, with no default.
 */
package com.c.data

data class SubscribeRequest(
    val id: String
)

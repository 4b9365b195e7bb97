/*
 * Wraps a list of UserMenuItem rows under one data field.
 */
package com.solrenix.film.user.data

data class UserMenu(
    val data: List<UserMenuItem>
)

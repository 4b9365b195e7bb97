/*
 * Holds an avatar path with its domain group, kept unresolved.
 */
package com.solrenix.film.user.data

data class UserEditAvatar(
    val avatarPath: String,
    val avatarGroup: String,
)

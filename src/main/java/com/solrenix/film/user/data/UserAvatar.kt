/*
 * A selectable avatar entry; its url getter resolves path and group through DomainGroupStore again
 * on every read.
 */
package com.solrenix.film.user.data

import com.lorvevex.util.DomainGroupStore

data class UserAvatar(
    val id: String,
    val imagePath: String,
    val imageGroup: String,
    val isSelected: Boolean = false
) {
    val url: String? get() = DomainGroupStore.resolveUrl(imagePath, imageGroup)
}

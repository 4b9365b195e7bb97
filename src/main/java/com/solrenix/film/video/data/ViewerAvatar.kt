/*
 * Holds a cover path, group and count text for one avatar entry.
 */
package com.solrenix.film.video.data

import com.lorvevex.util.DomainGroupStore

data class ViewerAvatar(
    val coverPath: String? = "",
    val coverGroup: String? = "",
    val countText: String = ""
) {
    /**
     * Resolved once per instance; body properties are left out of equals, hashCode and toString.
     */
    val avatar: String? = DomainGroupStore.resolveUrl(coverPath, coverGroup)
}

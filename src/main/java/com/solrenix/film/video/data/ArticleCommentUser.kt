package com.solrenix.film.video.data

import com.lorvevex.util.DomainGroupStore

data class ArticleCommentUser(
    val userId: String = "",
    val nickname: String = "",
    val avatarPath: String = "",
    val avatarGroup: String = "",
    val role: Int = 0,
) {
    var roleResId: Int = 0
        private set
    /**
     * Built once from avatarPath and avatarGroup at construction; copies rebuild it.
     */
    val avatar = DomainGroupStore.buildImageUrl(avatarPath, avatarGroup)
}

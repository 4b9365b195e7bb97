package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * 提现凭证图片
 * @property id 凭证ID
 * @property imagePath 图片路径
 * @property imageGroup 图片分组
 */
data class ItemVoucher(
    val id: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
) {
    val imageStatic get() = StaticImage(id, imagePath, imagePath, imageGroup)
    val linkUrl get() = imageStatic.imageUrl() ?: ""
}

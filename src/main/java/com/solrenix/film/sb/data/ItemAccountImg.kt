package com.solrenix.film.sb.data

/**
 * 收款账户图片 (收款码)
 * @property id 图片ID; "000" 是添加按钮
 * @property iconUrl 缩略图地址
 * @property imgUrl 原图地址
 */
data class ItemAccountImg(
    val id: String = "",
    val iconUrl: String = "",
    val imgUrl: String = "",
) {
    /** 已上传的图片, 不是添加按钮 */
    val isUpload get() = id != "000"
    val fileSrc: Any get() = iconUrl
}

package com.c.data

import com.lorvevex.util.DomainGroupStore

data class StaticImage(
    val id: String,
    val image: String,
    val imagePath: String,
    val imageGroup: String
) {
    /**
     * 获取图片索引
     * 1. imagePath 是完整 URL（http 开头）→ 返回 "0"
     * 2. imageGroup 为空 → 返回 "0"
     * 3. 否则对 imageGroup 做映射得到索引，映射失败 → 返回 "0"
     */
    fun imageIndex(): String {
        // 完整 URL 直接用 index=0
        if (imagePath.isNotEmpty() && imagePath.startsWith("http")) return "0"
        // 没有 group 也回退到 0
        if (imageGroup.isEmpty()) return "0"
        // 组名经过映射得到 index
        val index = DomainGroupStore.getIndexByGroup(imageGroup)
            ?: DomainGroupStore.findGroupItem(imageGroup)?.index
        // A missing mapping also yields "0", so callers cannot tell a fallback from a real index
        // 0.
        return index?.toString() ?: "0"
    }
    /**
     * 构建图片完整 URL
     * 1. 有 imagePath 且是完整 URL（http 开头）→ 直接返回 imagePath
     * 2. 有 imagePath 且 imageGroup 非空 → 由 imagePath 和 imageGroup 构建 URL
     * 3. 其他情况 → 返回 null
     */
    fun imageUrl(): String? {
        // This is the same test imageIndex uses, so a URL returned here always pairs with index
        // "0".
        if (imagePath.isNotEmpty() && imagePath.startsWith("http")) {
            return imagePath
        }
        if (imagePath.isNotEmpty() && imageGroup.isNotEmpty()) {
            return DomainGroupStore.buildImageUrl(imagePath, imageGroup)
        }
        // An empty imagePath always lands here, even when imageGroup is set.
        return null
    }
}

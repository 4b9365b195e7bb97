package com.c.data

/**
 * The api envelope of one page of a list: the items and the cursor of the next page ("" on the
 * last page).
 */
data class XuSimplePage<T>(
    val code: Int = 0,
    val message: String = "",
    val data: Page<T> = Page(),
    val action: TipAction? = null
) {
    val isSuccess: Boolean
        get() = code == 200

    data class Page<T>(
        val items: List<T> = emptyList(),
        val next: String = ""
    )
}

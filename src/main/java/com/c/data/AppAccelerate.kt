package com.c.data

/** Accelerate page config (app/accelerate.capi): type picks the sData or vData layout. */
data class AppAccelerate(
    val type: String? = null,
    val url: String? = null,
    val sData: List<AppMkItem> = emptyList(),
    val vData: List<AppCenter> = emptyList()
)

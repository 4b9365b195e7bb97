package com.c.data

/** One app-center section (app/center.capi). */
data class AppCenter(
    val header: Header,
    val items: List<AppCenterItem> = emptyList()
)

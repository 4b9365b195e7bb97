/*
 * Groups VodDownloadLog entries into one plain value, with no serialization or parcel support.
 */
package com.c.data

data class DownloadLogs(
    val logs:List<VodDownloadLog>
)

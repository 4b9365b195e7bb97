/*
 * Ties an episode id to its index and site id, with no defaults.
 */
package com.c.data

data class TaskEpisode(
    val episodeId:String,
    val index:Int,
    val siteId:String
)

package com.solrenix.film.video.data

import com.c.data.VodListItem

/** A label row ("label1") of the feed; its binding reads no field of it. */
class VodLabel1 : VodListItem

package com.solrenix.film.video.data

import com.c.data.VodListItem

/** The live-cinema entry ("cinema") of the feed; nothing reads a field of it. */
class VodCinema : VodListItem

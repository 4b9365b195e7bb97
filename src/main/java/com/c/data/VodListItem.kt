package com.c.data

/**
 * One item of a feed or list answer (a section, a film card, an ad place...); the "_vod" label
 * names its type (com.synonia.VodListTypes).
 */
interface VodListItem

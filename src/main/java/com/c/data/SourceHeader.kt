package com.c.data

/** An entry of the init config's sourceHeader list; no field of it is read by the app. */
class SourceHeader

package com.solrenix.film.video.ui.thread

/** The thread list's adapter (item_thread rows of ThreadCommon), written as ReplyAdapter. */
typealias ThreadAdapter = ReplyAdapter

package com.adapter

/** The paged list adapter (load-more footer, next-page key) under the name the short-video comment list uses. */
typealias XuRecyclerAdapter = com.peldero.LoadMoreAdapter

package com.adapter

/** The load-more list adapter (LoadMoreAdapter) under the name the article list imports. */
typealias MultipleItemRvAdapter = com.peldero.LoadMoreAdapter

package com.peldero

/** The adapter's default load-more footer (loading, failed, no more) under the name the article list sets. */
typealias LoadMoreView = DefaultFooterViewFactory

package com.footer

/** The log screens' names for the adapter's default load-more footer (loading, failed, no more). */
typealias LoadMoreFooterFactory = com.peldero.DefaultFooterViewFactory

typealias LoadingFooterFactory = com.peldero.DefaultFooterViewFactory

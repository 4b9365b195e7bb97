package com.fenlenia

/** The list divider (insets and line) under the name the article comment list imports. */
typealias LineItemDecoration = DividerItemDecoration

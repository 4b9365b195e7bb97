package com.divider

/** The list divider (insets and line) under the name the film review list uses. */
typealias DividerDecoration = com.fenlenia.DividerItemDecoration

/** The same (the name the short-video comment detail uses). */
typealias LineDivider = com.fenlenia.DividerItemDecoration

/** The same (the name the thread article's comment list uses). */
typealias LineDividerDecoration = com.fenlenia.DividerItemDecoration

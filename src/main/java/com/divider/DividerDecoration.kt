package com.divider

/** The list divider (insets and line) under the name the film review list uses. */
typealias DividerDecoration = com.fenlenia.DividerItemDecoration

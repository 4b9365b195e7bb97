package com.fenlenia

/** The list divider (the film page's comment tab name for DividerDecoration). */
typealias ListDividerDecoration = DividerItemDecoration

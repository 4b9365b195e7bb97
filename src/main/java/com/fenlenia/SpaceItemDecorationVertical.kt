package com.fenlenia

/** The space between a vertical list's rows (SpaceItemDecoration) under the name the article list imports. */
typealias SpaceItemDecorationVertical = SpaceItemDecoration

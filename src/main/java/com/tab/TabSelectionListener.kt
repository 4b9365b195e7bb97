package com.tab

/** The tab style listener under the name the short-video tab imports. */
typealias TabSelectionListener = com.tabselect.TabSelectedListener

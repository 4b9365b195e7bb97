package com.tabstyle

/** The tab listener that shows the selected title in bold (the detail screen's name). */
typealias TabSelectedStyle = com.tabselect.TabSelectedListener

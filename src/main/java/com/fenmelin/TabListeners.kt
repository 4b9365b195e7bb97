package com.fenmelin

/** The tab listeners under the names the download screen imports: the selected title in bold; a function given each newly selected tab. */
typealias DefaultTabListener = com.tabselect.TabSelectedListener

typealias TabSelectListener = com.tabselect.DispatchOnTabSelectedListener

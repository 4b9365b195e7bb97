package com.fenmelin

/** The tab listeners under the names the message centre imports: the selected title in bold; a function given each newly selected tab. */
typealias TabStyleListener = com.tabselect.TabSelectedListener

typealias TabSelectedListener = com.tabselect.DispatchOnTabSelectedListener

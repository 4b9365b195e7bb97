package com.listener

/** The WeChat page's image delete click, under the name the page imports. */
typealias DeleteImageClickListener = com.listeners.ImageDeleteClickListener

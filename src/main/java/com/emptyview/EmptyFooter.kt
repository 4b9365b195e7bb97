package com.emptyview

/** The load-more footer with the given empty text (FooterPresenter(emptyTextId, mask)). */
typealias EmptyFooter = com.dalnodex.FooterPresenter

package com.peldero

/** The load-more footer with the given empty text and defaults mask (com.dalnodex.FooterPresenter), the article detail's call form. */
fun FooterViewFactory(emptyTextId: Int, mask: Int): FooterViewFactory = com.dalnodex.FooterPresenter(emptyTextId, mask)

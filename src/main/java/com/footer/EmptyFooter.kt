package com.footer

/** The load-more footer with its own text for a list with no items (the film review list's form). */
typealias EmptyFooter = com.dalnodex.FooterPresenter

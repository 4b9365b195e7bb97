package com.valdatia

/** The binding of the activity's content view (com.viewbinding's ViewBindings.bind), the short-video comment detail's import. */
typealias ViewBindings = com.viewbinding.ViewBindings

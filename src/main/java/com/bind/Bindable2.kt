package com.bind

/** A row view that shows one list item itself (the view-class rows of the film lists: ad slots). */
interface Bindable2 {
    fun bind(data: Any)
}

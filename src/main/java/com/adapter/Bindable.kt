package com.adapter

/** A row view that shows one item of T (the comment and reply rows): the list binds each item to it. */
interface Bindable<T> {
    fun bind(item: T)
}

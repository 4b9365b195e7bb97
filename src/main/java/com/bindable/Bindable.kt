package com.bindable

/** A row view that shows one item of T (the short-video reply row's name). */
typealias Bindable<T> = com.adapter.Bindable<T>

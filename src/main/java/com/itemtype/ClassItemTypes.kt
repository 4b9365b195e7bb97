package com.itemtype

/** View-class rows under the name the topic page uses (ViewItemType). */
typealias ClassItemType<T, V> = ViewItemType<T, V>

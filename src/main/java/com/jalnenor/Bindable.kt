package com.jalnenor

/** A view-class row of the home feeds (ad slots): the list binds its item to the view itself. */
interface Bindable : com.adapter.Bindable<Any?>

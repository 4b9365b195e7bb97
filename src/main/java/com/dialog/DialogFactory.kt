package com.dialog

/** The confirmation dialog builder (com.alert's DialogFactory) under the package the short-video comment row imports. */
typealias DialogFactory = com.alert.DialogFactory

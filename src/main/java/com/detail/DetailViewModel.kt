package com.detail

/** The thread comment screens' state (com.thread.ThreadViewModel) under the name the thread comment row imports. */
typealias DetailViewModel = com.thread.ThreadViewModel

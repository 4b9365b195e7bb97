package com.viewmodel

/** The thread comment screens' state (com.thread.ThreadViewModel) under the name the thread reply row imports. */
typealias CommentDetailViewModel = com.thread.ThreadViewModel

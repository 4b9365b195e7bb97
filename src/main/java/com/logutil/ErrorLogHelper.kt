package com.logutil

/** LoadErrorHandler's name for the app's log line builder (com.alvanex.LogBuilder: the prefix and the value logged). */
typealias ErrorLogHelper = com.alvanex.LogBuilder

package com.logger

import com.log.Logger2

/** A debug log line of this text (Logger2.log), in the extension form the topic screen calls. */
fun String.logd() = Logger2.log(this)

package com.log

/** A debug line (Logger2.log), the thread article screen's name. */
fun logger(message: String) = Logger2.log(message)

package com.melvarex

/** The installer hands the dialog an update request: the same thing as the dialog's UpdateAgent. */
typealias UpdateRequest = UpdateAgent

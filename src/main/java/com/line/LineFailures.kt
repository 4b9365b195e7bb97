package com.line

/**
 * How many detail loads in a row failed on the current line (the thread comment detail counts them:
 * a failure adds one, any answer sets it back to 0).
 */
var lineFailCount: Int = 0

package com.stats

/** How many bullet comments were shown since the last load (logged and reset by the detail screen's danmaku load). */
object DanmakuStats {
    @JvmStatic
    var count = 0
}

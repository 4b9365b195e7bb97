/*
 * Holds a Reader that data() and danmakuData() return until release() nulls it; release() does not
 * call close().
 */
package com.solrenix.film.video.widget.danmaku

import androidx.annotation.Keep
import java.io.Reader

@Keep
class XuVodJsonSource(private var danData: Reader?) {

    fun data(): Any? {
        return danmakuData()
    }

    fun danmakuData(): Reader? {
        return danData
    }

    fun release() {
        danData = null
    }
}

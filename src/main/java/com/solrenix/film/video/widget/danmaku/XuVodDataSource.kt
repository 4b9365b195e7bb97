/*
 * Holds a VodDanmakuList that data() returns as Any? and danmakuData() returns as its own type;
 * after release() both return null.
 */
package com.solrenix.film.video.widget.danmaku

import androidx.annotation.Keep
import com.solrenix.film.video.data.VodDanmakuList

@Keep
class XuVodDataSource(private var danData: VodDanmakuList?) {

    fun data(): Any? {
        return danmakuData()
    }

    fun danmakuData(): VodDanmakuList? {
        return danData
    }

    fun release() {
        danData = null
    }
}

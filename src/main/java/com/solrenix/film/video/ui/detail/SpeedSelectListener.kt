/*
 * Passes speed.speed to VodSettings.setSpeed; nothing is applied to the current player here.
 */
package com.solrenix.film.video.ui.detail

import com.solrenix.film.video.data.VodSpeed
import com.video.settings.VodSettings

/**
 * 处理倍速选择事件
 */
class SpeedSelectListener(
    private val activity: VodDetailActivity
) : Function1<VodSpeed, Unit> {
    override fun invoke(speed: VodSpeed) {
        //这是保存全局
        VodSettings.setSpeed(speed.speed)
    }
}

package com.solrenix.film.video.ui.detail

import com.prinolix.ui.VodPlayerBinding2
import com.solrenix.film.video.widget.controller.VodStandardController

// The detail screen's binding (layout activity_vod_detail) read under its views' id names.
internal val VodPlayerBinding2.btnCast get() = castButton
internal val VodPlayerBinding2.btnSetting get() = settingButton
internal val VodPlayerBinding2.imgDan get() = danImage
internal val VodPlayerBinding2.lytFail get() = failLayout
internal val VodPlayerBinding2.txtDan get() = danText
internal val VodPlayerBinding2.txtNote get() = noteText
internal val VodPlayerBinding2.txtRefresh get() = refreshText
internal val VodPlayerBinding2.btnReload get() = reloadButton
internal val VodPlayerBinding2.lytDan get() = danLayout

/** The controller follows the video's width: a portrait video keeps the screen upright (the screen's call form). */
internal fun VodStandardController.setInductionWidth(enabled: Boolean) {
    inductionWidth = enabled
}

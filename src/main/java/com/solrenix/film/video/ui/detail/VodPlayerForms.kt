package com.solrenix.film.video.ui.detail

import com.app.core.UserManager
import com.prinolix.ui.VodPlayerBinding
import com.syrerix.BaseListAdapter
import com.velvinia.episodes.EpisodeListDialog
import com.velvinia.episodes.VodEpisodePopup
import com.velvinia.episodes.VodSettingDialog
import com.video.settings.VodSettings

// The offline player's (VodPlayerActivity) binding views under the names it reads.
val VodPlayerBinding.btnLocal get() = localButton
val VodPlayerBinding.btnReload get() = reloadButton
val VodPlayerBinding.btnSetting get() = settingButton
val VodPlayerBinding.lytEpisodes get() = episodesLayout
val VodPlayerBinding.lytFail get() = failLayout
val VodPlayerBinding.txtRefresh get() = refreshText

// Its view model's names: the film is the download group the episodes are stored under (the
// route's vodId, DownloadItemClickListener's group id), the resume position is the stored play
// position the loader sets.
var VodDetailViewModel.vodId: String
    get() = playSource
    set(value) {
        playSource = value
    }

var VodDetailViewModel.resumePosition: Int
    get() = loadRetryCount
    set(value) {
        loadRetryCount = value
    }

// The settings, login and window calls it makes under other names.
val VodSettings.playStart2: Int get() = getPlayStart2()

val UserManager.hasBindLogin: Boolean get() = hasBindLogin()

fun VodSettingDialog.showDialog() = show()


// Its episode list dialog and popup under the names their row click handlers read.
fun <T> BaseListAdapter<T, *>.getItems(): ArrayList<T> = items

fun EpisodeListDialog.getOnEpisodeClick() = onEpisodeClick

val VodEpisodePopup.adapter get() = getEpisodeAdapter()

fun VodEpisodePopup.dismissPopup() = dismiss()

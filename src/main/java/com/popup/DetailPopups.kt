package com.popup

/*
 * The film screen's (VodDetailActivity) names for its popups and dialogs, each one the class that holds it
 * (the screen's Java helpers cast its fields to these: ClickDispatcher, FullscreenToggleListener,
 * LoadingTipCoroutine, DownloadListRefresher).
 */
typealias ControlPopup = com.velvinia.episodes.VodSettingPopup
typealias SettingPanel = com.velvinia.episodes.VodSettingDialog
typealias DownloadInfoCallback = com.velvinia.episodes.DownloadInfosCallback
/** The episode popup of the full-screen player: its three callbacks (close, source, episode). */
typealias DownloadPopup = com.velvinia.episodes.EpisodePopup
typealias PlayItemPopup = com.velvinia.episodes.VodBitrateDialog
typealias PlaybackPopup = com.velvinia.episodes.BitratePopup

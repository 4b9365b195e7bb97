package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import com.c.data.LimitPolicy
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.jeffmony.downloader.model.VideoTaskItem
import com.jalnenor.RedeemRuleDialogBinding
import com.selbenor.InviteDialog
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.velmetia.VersionedLiveData
import com.velvinia.episodes.SourcePopup
import com.velvinia.episodes.VodSettingDialog

/*
 * The call forms the film screen (VodDetailActivity) and its helpers use, over the members that hold them.
 */

/** The settings panel opens filled with the current settings (refreshSettings shows it last). */
fun VodSettingDialog.open() = refreshSettings()

/** The source popup at the right of the given view. */
fun SourcePopup.showAt(view: View, sources: List<VodPlaySourcesItem>) = showWithSources(view, sources)

/** Another quality of the episode that plays: its URL is played as the model's next URL. */
val VodDetailViewModel2.urlRequest: MutableLiveData<String?> get() = playUrlLiveData
fun MutableLiveData<String?>.send(url: String) = setValue(url)

/** The number of episodes of the source that plays (the play log's episode total). */
val VodDetailViewModel2.episodeTotal: String get() = getEpisodesForUi().size.toString()

/** Back on a network once the detail is there: a redirect source's URL is fetched again. */
fun VodDetailViewModel2.retryAfterNetwork() = requestPlayUrl()

/** The page asked for the download of episodes (its 下载 button, DownloadHelper.start). */
val VodDetailViewModel2.detailReady: VersionedLiveData<Any?> get() = downloadEvent
val VodDetailViewModel2.playSignal: VersionedLiveData<Any?> get() = playRefresh

/** Each batch of download tasks the episode download hands on (EpisodeDownloadAction). */
@Suppress("UNCHECKED_CAST")
val VodDetailViewModel2.taskBatches: LiveData<List<VideoTaskItem>> get() = downloadTasksFlow as LiveData<List<VideoTaskItem>>

/** Quality picks of the bitrate popup and dialog (PlayUrlSelectListener, PlayItemClickListener). */
fun VodDetailActivity.Companion.switchEpisode(activity: VodDetailActivity, item: PlayUrlItem) = activity.switchPlayUrl(item)

/** The invite dialog can be closed (canCancel); its invite button is btnConfirm. */
var InviteDialog.closable: Boolean
    get() = canCancel
    set(value) { canCancel = value }
val RedeemRuleDialogBinding.btnOk get() = btnConfirm

/** The helpers written in Kotlin read the model through its getter's name. */
fun VodDetailActivity.getViewModel() = vodViewModel

/** The episodes of the source that plays, the current one marked (the episode download picks from them). */
fun VodDetailViewModel2.episodesForUi() = getEpisodesForUi()

/** A refused download goes to the screen, which shows the policy's tip (its cachePolicyEvent observer). */
fun VersionedLiveData<LimitPolicy>.show(policy: LimitPolicy) = post(policy)

/** The screen reads each URL to play as it comes (a null one, before any, is not handed on). */
fun MutableLiveData<String?>.observe(owner: LifecycleOwner, onUrl: (String) -> Unit) =
    observe(owner) { url: String? -> if (url != null) onUrl(url) }

/** The screen's control listener is a plain function; it runs when the controls hide. */
fun XuVodControlBitrateView.setOnControlListener(onHide: () -> Unit) =
    setOnControlListener(object : XuVodControlBitrateView.BitrateControlListener {
        override fun onSeek(isForward: Boolean) {}
        override fun onOrientationChanged(isLandscape: Boolean, isFullScreen: Boolean) {}
        override fun onHide() = onHide()
        override fun onBarrageClick() {}
        override fun onVisibilityChanged3(isVisible: Boolean, animate: Boolean) {}
        override fun onFullScreenChanged(isFullScreen: Boolean, isAutoToLandscape: Boolean) {}
        override fun onBarrageToggled(enabled: Boolean) {}
        override fun onLockChanged(shouldLock: Boolean, landscape: Boolean) {}
        override fun onProgressChanged(duration: Int, position: Int) {}
    })

/** The source popup's whole panel, over which a banned source's tip shows (VodSourceAdapterFactory). */
val com.prinolix.ui.VodListBinding.container: android.view.View get() = rootLayout

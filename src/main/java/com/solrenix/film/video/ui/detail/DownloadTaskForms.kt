package com.solrenix.film.video.ui.detail

import androidx.lifecycle.MutableLiveData
import com.jeffmony.downloader.model.VideoTaskItem
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.CoroutineScope

/**
 * The forms the episode download calls use (EpisodeDownloadAction, ResolveEpisodeUrlsSuspendLambda)
 * over the film page model's own members.
 */

/** A batch of new download tasks handed on to the page, which starts each one (an empty batch only ends the wait). */
fun MutableLiveData<List<VideoTaskItem>?>.addAll(tasks: List<VideoTaskItem>) = postValue(tasks)

/** An episode's download task: the model's getDownloadTask. */
fun VodDetailViewModel2.toDownloadTask(episode: VodEpisodeItem): VideoTaskItem = getDownloadTask(episode)

/** Episodes of a redirect source: their play URLs are fetched first, then queued (ResolveEpisodeUrlsSuspendLambda). */
suspend fun CoroutineScope.resolveRedirectDownloads(episodes: List<VodEpisodeItem>, viewModel: VodDetailViewModel2) =
    with(ResolveEpisodeUrlsSuspendLambda(episodes, viewModel)) { invoke() }

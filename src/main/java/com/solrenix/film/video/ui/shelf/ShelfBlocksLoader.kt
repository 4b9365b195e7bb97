package com.solrenix.film.video.ui.shelf

import com.activitystack.currentActivity
import com.video.api.VideoApi
import com.c.data.XuSimpleResult
import com.app.http.HttpErrorHandler
import com.jalrodor.CdnRetryInterceptor
import com.velvarix.ServiceLocator
import com.log.Logger2
import com.records.PlayRecordState
import com.solrenix.film.video.data.VodPageBlocks
import com.video.download.ShelfViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ShelfBlocksLoader(
    private val viewModel: ShelfViewModel,
    private val blockId: String,
    private val vodId: String,
    private val channelId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form ShelfViewModel launches it in (the last argument is the coroutine's completion, unused). */
    constructor(viewModel: ShelfViewModel, blockId: String, vodId: String, channelId: String, completion: Any?) :
            this(viewModel, blockId, vodId, channelId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Any thrown failure other than cancellation becomes null. Only a successful result with non-empty blocks replaces the
     * shelf data, so failed or empty responses keep what is shown.
     */
    suspend fun load() {
        val pageBlocks: XuSimpleResult<VodPageBlocks>? = try {
            val api = ServiceLocator.getService(VideoApi::class.java)
            api.loadPageBlocks(blockId, vodId, channelId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.log("http ${e.message}")
            HttpErrorHandler.showError(e)
            null
        }
        // Logs the count as it stood before this attempt.
        PlayRecordState.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
        // A thrown call adds one consecutive failure. Any returned result, even an unsuccessful
        // one, resets the count.
        if (pageBlocks == null) {
            CdnRetryInterceptor.cacheFailCount++
            currentActivity?.showLineDialog(null)
        } else {
            CdnRetryInterceptor.cacheFailCount = 0
        }
        if (pageBlocks != null && pageBlocks.isSuccess && pageBlocks.data.blocks.isNotEmpty()) {
            viewModel.pageBlocks.setValue(pageBlocks.data!!)
        }
    }
}

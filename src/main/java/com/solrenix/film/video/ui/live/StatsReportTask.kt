/*
 * When invoked inside a coroutine scope, it runs CinemaPlayViewModel.loadDetail on the stored view
 * model.
 */
package com.solrenix.film.video.ui.live

import kotlinx.coroutines.CoroutineScope

class StatsReportTask(
    private val viewModel: CinemaPlayViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        CinemaPlayViewModel.loadDetail(this@StatsReportTask.viewModel)
    }
}

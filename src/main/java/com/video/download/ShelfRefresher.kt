package com.video.download

import com.app.tips.AdapterDiffUtils
import com.solrenix.film.video.ui.shelf.DownloadGroupFragment

/**
 * Shows the group page's groups after they changed (the downloader's task list came in, a download
 * finished): the rows become the groups, drawn in the page's edit mode, and the page's count follows.
 */
class ShelfRefresher(private val fragment: DownloadGroupFragment) : Runnable {
    override fun run() {
        fragment.viewModel.groupCount = fragment.groups.size
        AdapterDiffUtils.updateAdapter(fragment.adapter, fragment.groups)
        fragment.refreshGroupSelection(fragment.viewModel.isEditMode())
    }
}

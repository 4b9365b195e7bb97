/*
 * Applies one checkbox state to every episode row in the owner dialog's adapter that isn't already
 * downloaded. Each changed row is copied and redrawn, its id is added to or removed from
 * selectedEpisodes, and the count is then refreshed.
 */
package com.velvinia.episodes

import android.widget.CompoundButton
import com.log.Logger2

class EpisodeCheckListener(val owner: VodDownloadDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val dialog = owner
        val selectedEpisodes = dialog.selectedEpisodes
        Logger2.log(
            StringBuilder("checkbox ").append(isChecked).append(' ').append(selectedEpisodes.size).append(" | "),
            dialog.allChecked
        )
        // A change that arrives while allChecked is true only clears the flag and leaves every row
        // as it was.
        if (dialog.allChecked) {
            dialog.allChecked = false
        } else if (dialog.episodeAdapter.items.isNotEmpty()) {
            dialog.episodeAdapter.items.forEachIndexed { index, item ->
                if (!item.isDown && item.isSelectDown != isChecked) {
                    dialog.episodeAdapter.items[index] = item.copy(isSelectDown = isChecked)
                    dialog.episodeAdapter.notifyItemChanged(index)
                    if (isChecked) selectedEpisodes.add(item.id) else selectedEpisodes.remove(item.id)
                }
            }
            dialog.updateSelectionCount()
        }
    }
}

/*
 * Whatever result arrives is ignored. The episode dialog is filled with the view model's current
 * site name, source tag, selected episode index and episode list, then shown.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodDetailFragment;

import java.util.List;

public final class EpisodeSheetListener implements ResultCallback {
    public final VodDetailFragment host;

    public EpisodeSheetListener(VodDetailFragment vodDetailFragment) {
        this.host = vodDetailFragment;
    }

    @Override // com.arch.ResultCallback
    public final void onResult(Object obj) {
        VodDetailFragment vodDetailFragment = this.host;
        EpisodeDialog episodeDialog = vodDetailFragment.getEpisodeDialog();
        String siteName = vodDetailFragment.getViewModel().getSiteName();
        String sourceTag = vodDetailFragment.getViewModel().getSourceTag();
        int index = vodDetailFragment.getViewModel().getEpisodeIndex();
        List<VodEpisodeItem> episodes = vodDetailFragment.getViewModel().episodes();
        // Binding happens before show, so the dialog opens with current data rather than data from
        // a previous opening.
        episodeDialog.bindEpisodes(siteName, sourceTag, index, episodes);
        episodeDialog.show();
    }
}

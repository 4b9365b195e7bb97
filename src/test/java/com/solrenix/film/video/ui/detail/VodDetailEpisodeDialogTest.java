/*
 * Opens the film page without VodDetailActivity through VodDetailFragmentTest.open, waits for film
 * 2's three episodes and its loaded state, then taps the third row of the all-episodes dialog. The
 * view model shared through the hosting activity must switch its episode index and id to that
 * row's, and the row must be marked open and then selected by its binding.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.AppLauncher;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.velvinia.episodes.EpisodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The film page's all-episodes dialog (全部): a tapped episode plays, and its row shows as the one playing. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailEpisodeDialogTest {
    @Test
    public void aTappedEpisodePlays() throws Exception {
        VodDetailFragment page = VodDetailFragmentTest.open("2");
        // ViewModelProvider on the hosting activity returns the instance scoped to it, the one the
        // page itself works with.
        VodDetailViewModel2 model = new ViewModelProvider(page.requireActivity()).get(VodDetailViewModel2.class);
        RecyclerView episodes = page.requireView().findViewById(R.id.list_episode);
        AppLauncher.await(() -> episodes.getAdapter().getItemCount() == 3);
        // The tap waits for the loaded state, so the episode index compared below is the one the
        // loaded state set, not an earlier value.
        AppLauncher.await(() -> model.getVodState().getValue().getLastPlay() != null && model.getStateLoaded());

        page.requireView().findViewById(R.id.episodes_all).performClick();
        EpisodeDialog dialog = (EpisodeDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getBinding().getList();
        // findViewHolderForAdapterPosition stays null until the list has laid out that row, so
        // this waits for layout as well as for the data.
        AppLauncher.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        VodEpisodeItem third = dialog.getAdapter().items.get(2);
        // The tapped row must differ from the current episode, otherwise the later equality would
        // hold without any switch having happened.
        assertTrue(third.getIndex() != model.getEpisodeIndex());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(third.getIndex(), model.getEpisodeIndex());
        assertEquals(third.getId(), model.getEpisodeId());
        assertTrue(dialog.getAdapter().items.get(2).getOpen());
        // the row's binding marks it as the one playing
        AppLauncher.await(() -> list.findViewHolderForAdapterPosition(2) != null
                && list.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.isSelected());
    }
}

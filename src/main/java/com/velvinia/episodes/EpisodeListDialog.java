/*
 * Dialog that lists the episodes of a video. The constructor sets the layout and, through the
 * lazily built binding, sends title clicks to SelectToggleHandler and close clicks to
 * DismissClickListener. It also gives the list spacing and the lazily built episode adapter.
 * Callers refresh the dialog with updateEpisodes before showing it. That method swaps the adapter
 * data and, for long lists, posts a scroll to the current episode. onSource and onEpisodeClick are
 * only stored here, as public fields.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.calnodor.ext.ClickListenerUtil;
import com.prinolix.ui.DialogEpisodeListBinding;
import com.belvitro.UniformSpacingItemDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.DismissClickListener;
import com.solrenix.film.video.ui.detail.EpisodeAdapterFactory2;
import com.solrenix.film.video.ui.detail.ItemBindingProvider;
import com.solrenix.film.video.ui.detail.SelectToggleHandler;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.detail.VodPlayerEpisodeHandler;
import com.solrenix.film.video.ui.detail.VodPlayerSourceHandler;
import com.net.util.DimensionUtils;
import com.app.tips.AdapterDiffUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EpisodeListDialog extends SizedDialog {
    public static final int ZERO;
    @NotNull
    public final Function0<Unit> onSource;
    @NotNull
    public final Function1<VodEpisodeItem, Unit> onEpisodeClick;
    @NotNull
    public final Lazy binding$delegate;
    @NotNull
    public final Lazy episodeAdapter$delegate;

    static {
        ZERO = 0;
    }


    public EpisodeListDialog(@NotNull VodPlayerActivity activity,
                             @NotNull VodPlayerSourceHandler onSource,
                             @NotNull VodPlayerEpisodeHandler onEpisodeClick) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSource, "onSource");
        this.onSource = onSource;
        this.onEpisodeClick = onEpisodeClick;
        this.binding$delegate = LazyKt.lazy(new ItemBindingProvider(this));
        // The adapter is built when getEpisodeAdapter first runs, which happens at the end of this
        // constructor.
        this.episodeAdapter$delegate = LazyKt.lazy(new EpisodeAdapterFactory2(this));
        setContentView(R.layout.dialog_vod_episode_local);

        // This first getValue builds the binding, after setContentView above.
        DialogEpisodeListBinding binding = (DialogEpisodeListBinding) binding$delegate.getValue();
        TextView titleText = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleText, "txtTitle");
        ClickListenerUtil.setOnClickListener(titleText, new SelectToggleHandler(this));
        
        // Set up close button
        ImageView closeButton = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "btnClose");
        ClickListenerUtil.setOnClickListener(closeButton, new DismissClickListener(this));
        
        // Set up episode list
        RecyclerView episodeList = binding.episodeList;
        // With no item animator, the data swaps done in updateEpisodes show no change animations.
        episodeList.setItemAnimator(null);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Converts 15 dp to pixels for the current density; at a density of 2.0 that gives 30 px,
        // and the int cast drops any fraction.
        int moduleSpace = (int) DimensionUtils.dpToPx(resources, 15);
        episodeList.addItemDecoration(new UniformSpacingItemDecoration(moduleSpace));
        episodeList.setAdapter(getEpisodeAdapter());
    }

    /**
     * Replaces the adapter items with data through AdapterDiffUtils. It scrolls only when the list
     * has more than 20 items and episodeIndex is also above 20: with 30 items and index 25 it
     * scrolls, with 30 items and index 10 it does not. siteName is only null-checked here.
     */
    public final void updateEpisodes(@NotNull String siteName, @NotNull List data, int episodeIndex) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(data, "data");
        AdapterDiffUtils.updateAdapter(getEpisodeAdapter(), data);
        if (data.size() > 20 && episodeIndex > 20) {
            DialogEpisodeListBinding binding = (DialogEpisodeListBinding) binding$delegate.getValue();
            // Posting queues the scroll on the list's message queue, so it runs later instead of
            // right after the data update.
            binding.episodeList.post(new ScrollToPositionRunnable3(this, episodeIndex));
        }
    }

    /**
     * The first call builds the adapter through EpisodeAdapterFactory2; later calls return the
     * same instance from the Lazy.
     */
    public final SingleTypeAdapter<VodEpisodeItem, ItemHolder> getEpisodeAdapter() {
        return (SingleTypeAdapter) episodeAdapter$delegate.getValue();
    }
}

/*
 * Dialog for choosing episodes for download from VodDetailActivity. The constructor sets the
 * layout, then reads the lazy binding and adapter to wire the close, select-all, start and list
 * buttons and a spaced RecyclerView. Chosen episodes are collected in selectedEpisodes, and
 * updateSelectionCount turns its size into the count label. The start button goes to
 * DownloadConfirmClickListener, and the callback passed in is kept as onSourceChanged.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.bk.BKTextView;
import com.b.rv.itemtype.ItemHolder;
import com.prinolix.ui.PlayerPanelBinding;
import com.zenbevex.extension.ViewExtensionsKt;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.DismissOnClick;
import com.solrenix.film.video.ui.detail.DownloadConfirmClickListener;
import com.solrenix.film.video.ui.detail.EpisodeDownloadAdapterFactory;
import com.solrenix.film.video.ui.detail.FooterBindingProvider;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.EpisodeDownloadAction;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class VodDownloadDialog extends SizedDialog {
    public int pendingCount;

    public boolean allChecked;

    @NotNull
    public final Function0<Unit> onDetach;

    @NotNull
    public final Function1<List<String>, Unit> onSourceChanged;

    @NotNull
    public final Lazy<PlayerPanelBinding> binding;

    /**
     * An insertion-ordered set, so an episode added twice counts once and the order of selection
     * is kept.
     */
    @NotNull
    public final LinkedHashSet selectedEpisodes;

    @NotNull
    public final Lazy adapter;


    public final void updateSelectionCount() {
        // Rewrites the count label from the set's size. An empty set leaves the label blank, while
        // three entries put 3 into the %s placeholder.
        TextView countText = ((PlayerPanelBinding) this.binding.getValue()).countText;
        Set selectedEpisodes = this.selectedEpisodes;
        String text = "";
        if (selectedEpisodes.size() > 0) {
            String format = "已选 %s 集";
            Object[] args = new Object[]{selectedEpisodes.size()};
            text = String.format(format, args);
        }

        countText.setText(text);
    }


    public static final int DEFAULT_MARK = 0;


    public VodDownloadDialog(VodDetailActivity activity, EpisodeDownloadAction downloadCallback) {
        super(activity);
        this.onDetach = NoOpAction.INSTANCE;
        // The download callback is stored as a Function1 over a List of String through an
        // unchecked generic cast.
        this.onSourceChanged = (Function1<List<String>, Unit>) (Function1) downloadCallback;
        this.binding = LazyKt.lazy(new FooterBindingProvider(this));
        this.selectedEpisodes = new LinkedHashSet<>();
        this.adapter = LazyKt.lazy(new EpisodeDownloadAdapterFactory(this));
        this.setContentView(R.layout.dialog_vod_download);
        // The lazy binding is first built here, after setContentView.
        PlayerPanelBinding binding = (PlayerPanelBinding) this.binding.getValue();
        ImageView closeButton = binding.closeButton;
        ClickListenerUtil.bindClick(closeButton, new DismissOnClick(this));
        RecyclerView list = binding.list;
        list.setItemAnimator(null);
        Context context = this.getContext();
        Resources resources = context.getResources();
        list.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, 15)));
        list.setAdapter(this.getEpisodeAdapter());
        // Changes to the select-all box go to an EpisodeCheckListener that holds this dialog.
        EpisodeCheckListener checkListener = new EpisodeCheckListener(this);
        binding.selectAllCheckBox.setOnCheckedChangeListener(checkListener);
        BKTextView bkTextView = binding.startButton;
        ClickListenerUtil.bindClick(bkTextView, new DownloadConfirmClickListener(this));
        BKTextView listButton = binding.listButton;

        // linkTo ties the list button to the "user/download" route string.
        ViewExtensionsKt.linkTo(listButton, "user/download");
    }

    public final SingleTypeAdapter<VodEpisodeItem, ItemHolder> getEpisodeAdapter() {
        // The first call builds the adapter through EpisodeDownloadAdapterFactory, and later calls
        // get the same instance back from the Lazy.
        return (SingleTypeAdapter) this.adapter.getValue();
    }
}

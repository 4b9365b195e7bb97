/*
 * Dialog that lists play URLs (bitrates) for VodDetailActivity. The constructor sets the layout,
 * then builds the lazy binding and adapter, wires the close button to dismiss, and sets up a
 * spaced RecyclerView. showBitrates refills the adapter from the given list, posts a scroll to the
 * selected entry when the list is long, and shows the dialog. Picks are meant for
 * onBitrateSelected, the PlayItemClickListener passed in.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.prinolix.ui.DialogListBinding;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.solrenix.film.video.ui.detail.DismissClickListener2;
import com.solrenix.film.video.ui.detail.PanelBindingProvider;
import com.solrenix.film.video.ui.detail.PlayUrlAdapterFactory;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.PlayItemClickListener;
import com.app.tips.AdapterDiffUtils;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VodBitrateDialog extends SizedDialog {
    /**
     * Holds the listener given to the constructor, typed as a Function1 that takes a PlayUrlItem.
     */
    @NotNull
    public final Function1<PlayUrlItem, Unit> onBitrateSelected;

    @NotNull
    public final Lazy binding;

    @NotNull
    public final Lazy adapter$delegate;


    public static final int DEFAULT_MARK = 0;

    public VodBitrateDialog(@NotNull VodDetailActivity activity, @NotNull PlayItemClickListener listener) {
        super(activity);
        this.onBitrateSelected = listener;
        this.binding = LazyKt.lazy(new PanelBindingProvider(this));
        this.adapter$delegate = LazyKt.lazy(new PlayUrlAdapterFactory(this));
        this.setContentView(R.layout.dialog_vod_bitrate);
        // The lazy binding is first built here, after setContentView has set the layout.
        final DialogListBinding binding = (DialogListBinding) this.binding.getValue();
        ImageView closeButton = binding.closeButton;
        ClickListenerUtil.bindClick(closeButton, new DismissClickListener2(this));
        RecyclerView list = binding.list;
        // With the animator set to null, list updates apply without item animations.
        list.setItemAnimator(null);
        Context context = this.getContext();
        Resources resources = context.getResources();
        // The 15dp gap is converted to pixels with this context's resources before it reaches the
        // decoration.
        list.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, 15)));
        list.setAdapter(this.getAdapter());
    }

    public final SingleTypeAdapter<PlayUrlItem, ItemHolder> getAdapter() {
        return (SingleTypeAdapter) this.adapter$delegate.getValue();
    }

    public final void showBitrates(@NotNull List<PlayUrlItem> anchors) {
        // The adapter's current items are emptied first, so the new list is applied to an empty
        // adapter.
        this.getAdapter().items.clear();
        AdapterDiffUtils.updateAdapter(this.getAdapter(), anchors);
        // Only lists of more than four entries look for the first selected item; shorter lists
        // skip the scroll.
        if (anchors.size() > 4) {
            Iterator<PlayUrlItem> iterator = anchors.iterator();


            Object candidate;
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
                if (((PlayUrlItem) candidate).isSelected()) {
                    break;
                }
            }

            PlayUrlItem selected = (PlayUrlItem) candidate;
            if (selected != null) {
                // Example: six entries with the third selected gives index 2. Posting queues the
                // scroll on the list's message queue, so it runs after this call rather than
                // during it.
                int mPosition = anchors.indexOf(selected);
                ((DialogListBinding) this.binding.getValue()).list.post(new ScrollPlaylistTask(this, mPosition));
            }
        }

        this.show();
    }
}

/*
 * Auto-hiding popup that lists play sources for a VodDetailActivity. The constructor inflates the
 * layout, reads the lazy binding, puts touch listeners on the root and the list, and gives the
 * list a lazily built adapter. showWithSources diffs new data into that adapter and, on long
 * lists, posts a scroll to the selected item. It then shows the popup at the window's right edge.
 * The showAtLocation override restarts the hide timer on every show, whoever calls it.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.prinolix.ui.VodListBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import kotlin.jvm.functions.Function1;
import com.measure.DimenUtils;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.solrenix.film.video.ui.detail.VodSourceAdapterFactory;
import com.solrenix.film.video.ui.detail.ContentBindingProvider;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.PlaySourceSelectedHandler;
import com.app.tips.AdapterDiffUtils;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public final class SourcePopup extends AutoHidePopup {
    public static final int ANSWER_TYPE_DEFAULT = 0;
    @NotNull
    public final Lazy adapterLazy;
    @NotNull
    public final Lazy binding$delegate;
    @NotNull
    public final Function1<VodPlaySourcesItem, Unit> onSourceSelected;

    public SourcePopup(@NotNull VodDetailActivity vodDetailActivity, @NotNull PlaySourceSelectedHandler handler) {
        super(vodDetailActivity);
        Intrinsics.checkNotNullParameter(vodDetailActivity, "activity");
        this.onSourceSelected = handler;
        this.binding$delegate = LazyKt.lazy(new ContentBindingProvider(this));
        this.adapterLazy = LazyKt.lazy(new VodSourceAdapterFactory(this));
        setContentView(LayoutInflater.from(vodDetailActivity).inflate(R.layout.pop_vod_source, null));
        VodListBinding binding = (VodListBinding) binding$delegate.getValue();
        binding.rootLayout.setOnTouchListener(new TouchDismissListener(this));
        ListTouchListener listTouchListener = new ListTouchListener(this);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setOnTouchListener(listTouchListener);
        recyclerView.setItemAnimator(null);
        Resources resources = vodDetailActivity.getResources();
        // Rows get uniform spacing from 15 converted through DimenUtils with the activity's
        // resources and truncated to int.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimenUtils.toPx("resources", resources, 15, resources)));
        recyclerView.setAdapter(getAdapter());
    }

    /** The popup's binding as its adapter's rows read it (VodSourceAdapterFactory). */
    public final Lazy<VodListBinding> getBinding() {
        return binding$delegate;
    }

    public final SingleTypeAdapter<VodPlaySourcesItem, ItemHolder> getAdapter() {
        // Built once by VodSourceAdapterFactory on first use; later calls return the same adapter.
        return (SingleTypeAdapter) adapterLazy.getValue();
    }

    public final void showWithSources(@NotNull View view, @NotNull List<VodPlaySourcesItem> list) {
        Integer num;
        VodPlaySourcesItem vodPlaySourcesItem;
        Intrinsics.checkNotNullParameter(list, "data");
        // The adapter gets the list before the search below, so the index found refers to the same
        // data the rows were built from.
        AdapterDiffUtils.updateAdapter(getAdapter(), list);
        // Long lists scroll to the selected source.
        if (list.size() > 20) {
            // Lists of 20 or fewer items skip the search, so 21 items is the smallest list that
            // scrolls. The loop keeps the first item whose selected flag is set, or null when none
            // is.
            Iterator<VodPlaySourcesItem> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    vodPlaySourcesItem = null;
                    break;
                }
                vodPlaySourcesItem = it.next();
                if (vodPlaySourcesItem.getSelected()) {
                    break;
                }
            }
            VodPlaySourcesItem vodPlaySourcesItem2 = vodPlaySourcesItem;
            if (vodPlaySourcesItem2 != null) {
                // The index is looked up in the same list, so with 25 items and the 18th selected
                // the list scrolls to position 17.
                num = Integer.valueOf(list.indexOf(vodPlaySourcesItem2));
            } else {
                num = null;
            }
            // When no item is selected, nothing is posted and the list keeps its current scroll
            // position.
            if (num != null) {
                ((VodListBinding) binding$delegate.getValue()).listView.post(new ScrollListRunnable(this, num.intValue()));
            }
        }
        // Gravity 5 is Gravity.RIGHT, so the popup sits at the right of the parent's window with
        // no offset. The call goes through the override below.
        showAtLocation(view, 5, 0, 0);
    }

    @Override
    public final void showAtLocation(@NotNull View view, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(view, "parent");
        super.showAtLocation(view, i, i2, i3);
        // The timer restarts after the popup is on screen, so each show begins a fresh countdown.
        restartHideTimer();
    }
}

/*
 * Dialog that lists play sources in a recycler view and keeps the handler for the chosen source.
 * The view binding and the adapter are lazy values built by factory objects that receive this
 * dialog. The constructor sets the layout before it first reads the binding, then wires the close
 * button to DialogDismissListener and gives the list its spacing and adapter.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.prinolix.ui.SourceListBinding;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.solrenix.film.video.ui.detail.DialogDismissListener;
import com.solrenix.film.video.ui.detail.PlaySourceAdapterFactory;
import com.solrenix.film.video.ui.detail.SourceDialogBindingProvider;

import org.jetbrains.annotations.NotNull;

public final class SourceDialog extends SizedDialog {
    public static final int DEFAULT_TYPE = 0;
    @NotNull
    public final Lazy adapterLazy;
    @NotNull
    public final Lazy binding$delegate;
    @NotNull
    public final Function1<VodPlaySourcesItem, Unit> onSourceSelected;

    public SourceDialog(@NotNull FragmentActivity fragmentActivity, @NotNull Function1<VodPlaySourcesItem, Unit> handler) {
        super(fragmentActivity);
        // Assigned before the adapter is first built at the end of the constructor, so the handler
        // is already set by the time the adapter exists.
        this.onSourceSelected = handler;
        this.binding$delegate = LazyKt.lazy(new SourceDialogBindingProvider(this));
        this.adapterLazy = LazyKt.lazy(new PlaySourceAdapterFactory(this));
        setContentView(R.layout.dialog_vod_source);
        SourceListBinding binding = (SourceListBinding) binding$delegate.getValue();
        ImageView imageView = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnClose");
        ClickListenerUtil.setClick(imageView, new DialogDismissListener(this));
        RecyclerView recyclerView = binding.list;
        // With no item animator, adapter updates change rows without add, remove or move
        // animations.
        recyclerView.setItemAnimator(null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // 15 is passed as a dp value with the context's resources, and the result is truncated to
        // int for the decoration's spacing.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, 15)));
        recyclerView.setAdapter(getAdapter());
    }

    public final SingleTypeAdapter<VodPlaySourcesItem, ItemHolder> getAdapter() {
        // The first call runs PlaySourceAdapterFactory; Kotlin's lazy returns that same adapter on
        // every later call.
        return (SingleTypeAdapter) adapterLazy.getValue();
    }
}

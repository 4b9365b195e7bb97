/*
 * Dialog that lists cinema play sources in a RecyclerView. The content binding and the adapter are
 * both lazy, and the constructor wires them in order. It sets the layout, forces the binding,
 * makes the close button clickable, configures the list, and then forces the adapter by attaching
 * it. Selection is passed to callers through onItemClick.
 */
package com.cinema.live;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.b.rv.itemtype.ItemHolder;
import com.belvitro.UniformSpacingItemDecoration;
import com.velvinia.episodes.SizedDialog;
import kotlin.jvm.functions.Function1;
import com.net.util.DimensionUtils;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.live.CinemaSourceBinderFactory;
import com.solrenix.film.video.ui.live.DismissClickHandler;
import com.solrenix.film.video.ui.live.LazyBindingInitializer;
import com.calnodor.ext.ClickListenerUtil;
import com.prinolix.ui.SourceListBinding;

import org.jetbrains.annotations.NotNull;

public final class CinemaSourceDialog extends SizedDialog {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on the first getAdapter call, which the constructor makes when it attaches the list
     * adapter.
     */
    @NotNull
    public final Lazy adapter$delegate;

    /**
     * Called with the chosen play source item. It is stored before the lazies are set up, so they
     * can use it once created.
     */
    @NotNull
    public final Function1<CinemaPlayUrlItem, Unit> onItemClick;

    @NotNull
    public final Lazy binding;

    public CinemaSourceDialog(@NotNull CinemaActivity cinemaActivity, @NotNull Function1<CinemaPlayUrlItem, Unit> playSourceHandler) {
        super(cinemaActivity);
        Intrinsics.checkNotNullParameter(cinemaActivity, "activity");
        this.onItemClick = playSourceHandler;
        // Both initializers receive this dialog, so they only run after construction has reached
        // this point.
        this.binding = LazyKt.lazy(new LazyBindingInitializer(this));
        this.adapter$delegate = LazyKt.lazy(new CinemaSourceBinderFactory(this));
        // The layout is set before the binding is read just below. That read forces the lazy
        // binding to be created at that moment.
        setContentView(R.layout.dialog_cinema_source);
        SourceListBinding binding = (SourceListBinding) this.binding.getValue();
        ImageView imageView = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnClose");
        ClickListenerUtil.setClickListener(imageView, new DismissClickHandler(this));
        RecyclerView recyclerView = binding.list;
        // With no item animator, adapter updates apply without change animations.
        recyclerView.setItemAnimator(null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Spacing of 15 dp is converted to pixels for the current resources and truncated to an
        // int.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, 15)));
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * Later calls return the same adapter instance the lazy created on the first call.
     */
    public final SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> getAdapter() {
        return (SingleTypeAdapter) this.adapter$delegate.getValue();
    }
}

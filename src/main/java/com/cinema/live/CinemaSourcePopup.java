/*
 * Auto-hiding popup that lists cinema play sources, built the same way as the source dialog but on
 * an AutoHidePopup. The binding and the adapter are lazy and are forced in the constructor.
 * Touches on the root layout and on the list restart the hide timer, and showing the popup
 * restarts it as well.
 */
package com.cinema.live;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.b.rv.itemtype.ItemHolder;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import com.velvinia.episodes.AutoHidePopup;
import kotlin.jvm.functions.Function1;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.ui.live.BindContentViewLazy;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.live.CinemaPopupAdapterFactory;
import com.prinolix.ui.VodListBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Suppresses the lint warning for touch listeners that never call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public final class CinemaSourcePopup extends AutoHidePopup {

    public static final int DEFAULT_INDEX = 0;
    @NotNull
    public final Lazy adapter;

    @NotNull
    public final Lazy binding;

    @NotNull
    public final Function1<CinemaPlayUrlItem, Unit> onItemClick;

    public CinemaSourcePopup(@NotNull CinemaActivity cinemaActivity, @NotNull Function1<CinemaPlayUrlItem, Unit> playSourceSelected) {
        super(cinemaActivity);
        Intrinsics.checkNotNullParameter(cinemaActivity, "activity");
        this.onItemClick = playSourceSelected;
        // Both lazies receive this popup, and they are created before setContentView and the first
        // binding read below.
        this.binding = LazyKt.lazy(new BindContentViewLazy(this));
        this.adapter = LazyKt.lazy(new CinemaPopupAdapterFactory(this));
        // The layout is inflated with no parent, so its root's layout params are not resolved
        // against a container.
        setContentView(LayoutInflater.from(cinemaActivity).inflate(R.layout.pop_cinema_source, null));
        VodListBinding binding = (VodListBinding) this.binding.getValue();
        View rootLayout = binding.rootLayout;
        // Both touch listeners restart the hide timer and return false, so touches still reach the
        // views normally.
        rootLayout.setOnTouchListener(new DismissTouchListener(this));
        RecyclerView recyclerView = binding.listView;
        // Touches while scrolling the list restart the timer too.
        recyclerView.setOnTouchListener(new PopupTouchListener(this));
        recyclerView.setItemAnimator(null);

        Resources resources = cinemaActivity.getResources();
        int dp = 15;

        // The 15 dp spacing is converted for the activity's resources and truncated to an int.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, dp)));

        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public final void showAtLocation(@NotNull View view, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(view, "parent");
        // The popup is shown first, then the hide timer restarts.
        super.showAtLocation(view, i, i2, i3);
        restartHideTimer();
    }

    /**
     * Forces the adapter lazy on first call and returns the same instance after that.
     */
    public final SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> getAdapter() {
        return (SingleTypeAdapter) this.adapter.getValue();
    }
}

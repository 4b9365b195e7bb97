/*
 * Popup that lists playback speeds as selectable rows and auto-hides after a period without
 * touches. The constructor inflates the speed layout and wires its root and list touches. It also
 * sets the list's spacing and adapter. The chosen speed goes to the itemSelected callback, which
 * is also exposed as getOnSpeedSelected.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.c.ui.arch.XuArchActivity;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSpeed;
import com.solrenix.film.video.ui.detail.ContentBindingProvider2;
import com.solrenix.film.video.ui.detail.SpeedPopupFactory;
import com.prinolix.ui.ListLayoutBinding;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public final class SpeedPopup extends AutoHidePopup {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Function given to the constructor and called with the chosen VodSpeed; getOnSpeedSelected
     * returns this same instance.
     */
    @NotNull
    public final Function1<VodSpeed, Unit> itemSelected;

    /**
     * Lazily created row adapter, built by SpeedPopupFactory when the constructor first calls
     * getAdapter.
     */
    @NotNull
    public final Lazy adapterLazy;


    public SpeedPopup(@NotNull XuArchActivity activity, @NotNull Function1 function1) {
        super(activity);
        this.itemSelected = function1;
        // The binding lazy is kept only in a local, so the constructor is the one place it is
        // read.
        Lazy binding = LazyKt.lazy(new ContentBindingProvider2(this));
        this.adapterLazy = LazyKt.lazy(new SpeedPopupFactory(this));
        this.setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_speed, null));
        // Forced only after setContentView, so the inflated layout exists when the provider runs.
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) binding.getValue();
        listLayoutBinding.rootView.setOnTouchListener(new PopupTouchListener(this));
        // List touches restart the hide timer and return false, so scrolling keeps working.
        SpeedPopupTouchListener touchListener = new SpeedPopupTouchListener(this);
        RecyclerView recyclerView = listLayoutBinding.list;
        recyclerView.setOnTouchListener(touchListener);
        // Without an item animator, row updates show at once, with no change animations.
        recyclerView.setItemAnimator(null);
        Resources resources;
        // Adds 15 dp of spacing between rows, converted to pixels with the activity's resources.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources = activity.getResources(), 15)));
        recyclerView.setAdapter(this.getAdapter());
    }

    public final SingleTypeAdapter<VodSpeed, ItemHolder> getAdapter() {
        // Returns the single lazily built adapter; the cast to the typed adapter is unchecked.
        return (SingleTypeAdapter) this.adapterLazy.getValue();
    }


    /** The picked speed's callback (the speed rows' name for itemSelected). */
    @NotNull
    public final Function1<VodSpeed, Unit> getOnSpeedSelected() {
        return itemSelected;
    }

    /** Closes the popup once a speed is picked. */
    public final void dismissPopup() {
        dismiss();
    }
}

/*
 * Auto-hiding popup that lists episodes for VodPlayerActivity. The constructor inflates the layout
 * without a parent and sets it as content. It then wires touch listeners on the root and the list,
 * a click handler on the title, and a spaced RecyclerView that uses the lazily built adapter.
 * Episode picks and source requests are passed on through onEpisodeSelected and onSource, the two
 * listeners the activity supplies.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.prinolix.ui.ViewListTitleBinding;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.net.util.DimensionUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.ContentBindingInitializer;
import com.solrenix.film.video.ui.detail.EpisodePopupFactory;
import com.solrenix.film.video.ui.detail.SelectToggleClickListener;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public final class VodEpisodePopup extends AutoHidePopup {

    @NotNull
    public final Function0<Unit> onSource;

    @NotNull
    public final Function1<VodEpisodeItem, Unit> onEpisodeSelected;

    @NotNull
    public final Lazy binding;

    @NotNull
    public final Lazy episodeAdapter;


    public static final int DEFAULT_FLAG = 0;

    public VodEpisodePopup(@NotNull VodPlayerActivity activity, @NotNull VodPlayerActivity.Callbacks.SourceListener sourceListener, @NotNull VodPlayerActivity.Callbacks.EpisodeListener episodeListener) {
        super(activity);
        this.onSource = sourceListener;
        this.onEpisodeSelected = episodeListener;
        this.binding = LazyKt.lazy(new ContentBindingInitializer(this));
        this.episodeAdapter = LazyKt.lazy(new EpisodePopupFactory(this));



        // With a null parent, the root view's layout parameters are not resolved against any
        // container.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode_local, null);
        this.setContentView(contentView);
        ViewListTitleBinding binding = (ViewListTitleBinding) this.binding.getValue();
        // The root and the list each get their own touch listener, and each listener holds this
        // popup.
        binding.rootView.setOnTouchListener(new DismissOnTouchListener(this));
        binding.list.setOnTouchListener(new DismissTouchListener(this));
        TextView title = binding.title;
        // Taps on the title go to SelectToggleClickListener.
        ClickListenerUtil.bindClick(title, new SelectToggleClickListener(this));
        RecyclerView list = binding.list;
        list.setItemAnimator(null);
        Resources resources = activity.getResources();
        list.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources, 15)));
        list.setAdapter(this.getEpisodeAdapter());
    }

    public final SingleTypeAdapter<VodEpisodeItem, ItemHolder> getEpisodeAdapter() {
        // Built on the first call by EpisodePopupFactory and cached by the Lazy after that.
        // ScrollToPositionRunnable2 scrolls this same list.
        return (SingleTypeAdapter) this.episodeAdapter.getValue();
    }
}

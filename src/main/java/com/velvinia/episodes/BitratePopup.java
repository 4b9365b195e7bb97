/*
 * Side popup that lists the play URLs of a video as selectable rows and auto-hides after a period
 * without touches. The constructor inflates the layout and wires its root and list so that touches
 * restart the hide timer. showWithItems replaces the adapter's rows and, for long lists, queues a
 * jump to the selected row. It then shows the popup through the overridden showAtLocation, which
 * starts the hide timer.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.SingleTypeAdapter;
import com.b.rv.itemtype.ItemHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.solrenix.film.video.ui.detail.BitrateAdapterFactory;
import com.solrenix.film.video.ui.detail.BitrateBindingProvider;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.PlayUrlSelectListener;
import com.ui.TouchHandler;
import com.app.tips.AdapterDiffUtils;
import com.prinolix.ui.CommentListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public final class BitratePopup extends AutoHidePopup {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Callback for a chosen play URL, taken from the listener given to the constructor; it is held
     * here for the adapter factory, which gets this popup.
     */
    @NotNull
    public final Function1<PlayUrlItem, Unit> itemSelected;

    /**
     * Lazily built view binding; it is first forced after setContentView, so the layout is already
     * attached when the provider runs.
     */
    @NotNull
    public final Lazy binding;

    /**
     * Lazily built row adapter, created by BitrateAdapterFactory on the first getAdapter call,
     * which the constructor makes.
     */
    @NotNull
    public final Lazy adapterLazy;

    /**
     * The order matters: the lazies are set up before the content view, and the binding is not
     * read until the layout is inflated and set.
     */
    public BitratePopup(@NotNull VodDetailActivity activity,
            @NotNull PlayUrlSelectListener playUrlSelectListener) {
        super(activity);
        this.itemSelected = playUrlSelectListener;
        this.binding = LazyKt.lazy(new BitrateBindingProvider(this));
        this.adapterLazy = LazyKt.lazy(new BitrateAdapterFactory(this));
        this.setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_bitrate, null));
        CommentListBinding binding = (CommentListBinding) this.binding.getValue();
        // Touches on the root restart the hide timer and return false, so the event still reaches
        // the views below.
        binding.rootView.setOnTouchListener(new PopupTouchListener2(this));
        TouchHandler touchHandler = new TouchHandler(this, 1);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setOnTouchListener(touchHandler);
        // With no item animator, replacing the rows shows the new list at once, with no change
        // animations.
        recyclerView.setItemAnimator(null);
        Resources resources;
        // Spaces rows by 15 dp, converted to pixels for the activity's screen density.
        recyclerView.addItemDecoration(new UniformSpacingItemDecoration((int) DimensionUtils.dpToPx(resources = activity.getResources(), 15)));
        recyclerView.setAdapter(getAdapter());
    }


    /**
     * Callers must pass an ArrayList: any other List implementation throws ClassCastException at
     * the cast below, after the adapter has already been refilled.
     */
    public final void showWithItems(@NotNull View parent, @NotNull List<PlayUrlItem> items) {
        getAdapter().items.clear();
        AdapterDiffUtils.addItems(getAdapter(), items);
        ArrayList<PlayUrlItem> itemList = (ArrayList) items;
        // Long lists scroll to the selected entry once the list is laid out.
        if (itemList.size() > 20) {
            // Finds the first item whose isSelected is true; obj stays null if none is selected.
            // For example, with 30 rows selected at index 12, indexOf gives 12 and a scroll to 12
            // is posted.
            Iterator<PlayUrlItem> iterator = itemList.iterator();
            Object obj = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PlayUrlItem) next).isSelected()) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            PlayUrlItem playUrlItem = (PlayUrlItem) obj;
            // Lists of 20 or fewer rows, or lists with no selected row, get no scroll request.
            if (playUrlItem != null) {
                int indexOf = itemList.indexOf(playUrlItem);
                ((CommentListBinding) this.binding.getValue()).listView.post(new ScrollToPositionTask3(this, indexOf));
            }
        }
        // Goes through the override below, so showing from here also restarts the hide timer.
        this.showAtLocation(parent, 5, 0, 0);
    }


    /**
     * Each show restarts the auto-hide countdown once the popup is on screen, so it does not close
     * at once.
     */
    @Override
    public final void showAtLocation(@NotNull View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        this.restartHideTimer();
    }

    /**
     * Forces adapterLazy and returns the same adapter instance on every call. The cast to the row
     * types is unchecked.
     */
    public final SingleTypeAdapter<PlayUrlItem, ItemHolder> getAdapter() {
        return (SingleTypeAdapter) this.adapterLazy.getValue();
    }
}

/*
 * Concrete binding for a game section row: from a Game it shows the header title in a TextView and
 * hands the item list to a SimpleGameList laid out in three columns. Changes are tracked in a bit
 * mask guarded by the instance lock. setVariable sets bit 1 when the game changes, and the
 * constructor and invalidateAll set bit 2 for a full pass. executeBindings takes and clears the
 * mask, then writes only what those bits call for.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.data.GameHeader;
import com.solrenix.film.sb.data.ItemGame;
import com.solrenix.film.sb.util.SimpleGameList;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class GameItemBinding extends GameSectionItemBinding  {
    /**
     * Starts with all bits set but is overwritten with 2 in the constructor before the first bind.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final SimpleGameList gameList;

    @NonNull
    public final TextView titleText;

    public GameItemBinding(@NonNull View root,
                           @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the three views of the layout into an array, which the private
        // constructor unpacks by index: 0 root, 1 title, 2 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.gameList = (SimpleGameList) bindings[2];
        this.gameList.setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a full refresh, so the first executeBindings also applies the fixed
            // column count.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 4 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            game = (Game) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // This only notifies and schedules; the views are not touched until executeBindings
            // runs.
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Game game = this.game;
        // Mask 3 covers both the game bit and the full-refresh bit: flags 1 after setVariable and
        // flags 2 after invalidateAll both give a nonzero result, so the title and items are
        // rebound in either case.
        long changed = 3L & flags;
        String title = null;
        List<ItemGame> items;
        if (changed != 0L) {
            GameHeader header;
            // A null game, or a game whose header is null, leaves the title null, which clears the
            // shown text instead of keeping an old title.
            if (game != null) {
                header = game.getHeader();
                items = game.getItems();
            } else {
                items = null;
                header = null;
            }
            if (header != null) {
                title = header.getTitle();
            }
        } else {
            items = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            gameList.setItems(items);
        }
        // The column count depends only on the full-refresh bit, so a plain game change (flags 1)
        // skips setCols, while the first bind (flags 2) sets it to 3.
        if ((flags & 2L) != 0L) {
            gameList.setCols(3);
        }
    }
}

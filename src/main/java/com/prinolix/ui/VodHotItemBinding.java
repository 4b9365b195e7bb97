/*
 * Concrete data binding for one ranked hot-list row: a link container, a rank text and an HTML
 * text view, all filled from a VodHot1. It uses the same stored bits as the other item bindings,
 * 0x1 for a new item and 0x2 for a full rebind, but executeBindings adds further bits to its local
 * copy to choose the rank colour. Ranks above 3 get textRank4, rank 3 textRank3, rank 2 textRank2,
 * and rank 1 or lower textRank1.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodHot1;
import com.quateria.k23.R;

public final class VodHotItemBinding extends VodHotBinding  {

    /**
     * Only bits 0x1 and 0x2 are stored here; 0x4 to 0x80 exist only on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView rankView;

    @NonNull
    public final TextView textView;
    public VodHotItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Three tagged views, indexed 0 to 2 as container, rank text and main text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.rankView = (TextView) bindings[1];
        this.rankView.setTag(null);

        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding,this);
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }

        requestRebind();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean result = true;

        // Any id other than 4 returns false and leaves mItem unchanged; the cast throws
        // ClassCastException for a value that is not a VodHot1.
        if (4 == variableId) {
            mItem = (VodHot1) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            result = false;
        }return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step lets a change that arrives
            // mid-pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VodHot1 item = mItem;
        String modelUrl = null;
        boolean modelRankGt1 = false;
        int androidColorTextRank4LinkLyt_rank31 = 0;
        java.lang.String modelRankDot = null;
        boolean modelRankGt2 = false;
        java.lang.String modelText = null;
        int modelRank = 0;
        boolean modelRankGt3 = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves rank at 0 and every text null, so the row ends up with textRank1.
            if (item != null) {
                    // read item.rank
                    modelRank = item.getRank();
                    // read item.rankDot
                    modelRankDot = item.getRankDot();
                    // read item.url
                    modelUrl = item.getUrl();
                    // read item.text
                    modelText = item.getText();
            }


                // read item.rank > 3
                modelRankGt3 = modelRank > 3;
            // Splits on rank above 3: bit 0x8 for that case, 0x4 for rank 3 or lower, which
            // enables the next test.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRankGt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Reads rank again, which gives the value already held in modelRank.
        if ((dirtyFlags & 0x4L) != 0) {

            if (item != null) {
                    // read item.rank
                    modelRank = item.getRank();
            }


                // read item.rank > 2
                modelRankGt2 = modelRank > 2;
            // Sets 0x20 for rank 3 and 0x10 for rank 2 or lower, which enables the last test.
            if((dirtyFlags & 0x4L) != 0) {
                if(modelRankGt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read item.rank > 1
                modelRankGt1 = modelRank > 1;
            if((dirtyFlags & 0x10L) != 0) {
                if(modelRankGt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Chooses textRank2 for rank 2 and textRank1 for rank 1 or lower; this is the final
            // colour for those ranks, since neither override below applies.
            androidColorTextRank4LinkLyt_rank31 = getColorFromResource(rankView, modelRankGt1
                    ? com.solrenix.film.video.R.color.textRank2 : com.solrenix.film.video.R.color.textRank1);
        }
        // Rank 3 replaces the colour with textRank3; when 0x4 is clear, meaning rank above 3, the
        // else branch resets the colour to 0.
        if ((dirtyFlags & 0x4L) != 0) {
            if (modelRankGt2) {
                androidColorTextRank4LinkLyt_rank31 = getColorFromResource(rankView, com.solrenix.film.video.R.color.textRank3);
            }
        }
        else {
            androidColorTextRank4LinkLyt_rank31 = 0;
        }
        // Rank 5 traced: 0x8 is set, the 0x4 and 0x10 blocks are skipped, the colour is zeroed
        // above, and this block sets textRank4.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelRankGt3) {
                androidColorTextRank4LinkLyt_rank31 = getColorFromResource(rankView, com.solrenix.film.video.R.color.textRank4);
            }
        }
        else {
            androidColorTextRank4LinkLyt_rank31 = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindLinkTo(this.container, modelUrl);
            TextViewBindingAdapter.setText(this.rankView, modelRankDot);
            // Each pass that sets the text also sets the colour, so a reused row does not keep the
            // colour of an earlier rank.
            this.rankView.setTextColor(androidColorTextRank4LinkLyt_rank31);
            TextViewBindings.bindHtml(this.textView, modelText);
        }
    }
}

/*
 * Fills the topic page header from a VodTopicHeader: the cover image, the title, the summary and
 * its visibility, and a total text. The constructor maps the layout's views into a 12-slot array,
 * hands most of them to the base binding, clears their tags, registers itself on the root and
 * marks a full rebind. setTopicHeader, or setVariable with id 4, sets bit 0 of dirtyFlags and
 * requests a rebind. executeBindings later takes the flags and clears them under the object lock.
 * If either flag bit is set, it reads the header's fields and pushes them to the views.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrenix.film.video.data.VodTopicHeader;
import com.quateria.k23.R;

/**
 * Binds a {@link VodTopicHeader} to the header views of the topic page.
 */
public final class TopicHeaderBinding extends ActivityVodTopicBinding  {
    /**
     * Maps each listed view id to its slot in the bindings array. Slots 0 to 4 are not listed
     * here, and the constructor reads them directly by position.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(com.solrenix.film.video.R.id.appbar, 5);
        viewIdIndex.put(com.solrenix.film.video.R.id.lyt_toolbar, 6);
        viewIdIndex.put(com.solrenix.film.video.R.id.txt_sum, 7);
        viewIdIndex.put(com.solrenix.film.video.R.id.toolbar, 8);
        viewIdIndex.put(com.solrenix.film.video.R.id.lyt_search, 9);
        viewIdIndex.put(com.solrenix.film.video.R.id.list, 10);
        viewIdIndex.put(com.solrenix.film.video.R.id.btn_top, 11);
    }

    // views
    @NonNull
    public final TextView totalText;

    // bit 0: topicHeader changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public TopicHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the number of slots. mapBindings fills them so the private constructor can cast
        // each view by position.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    private TopicHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must hold the view type it is cast to, or creating the binding throws
        // ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[5], (BKFrameLayout) bindings[11],
                (ImageView) bindings[1], (RecyclerView) bindings[10], (ImageView) bindings[9],
                (CenteredTitleBar) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        // type checks for views the base binding does not keep
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[6];
        BKFrameLayout summaryLayout = (BKFrameLayout) bindings[7];
        this.coverImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.totalText = (TextView)bindings[2];
        this.totalText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, taken from the
        // com.quateria.k23 R rather than the R used for the view ids above.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit. The first executeBindings
                // therefore sets every view even if no header has been given, and in that case it
                // passes null values.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0 is dropped. That loses nothing, because bit 1
            // alone passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id the header variable uses. For any other id the method returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setTopicHeader((com.solrenix.film.video.data.VodTopicHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopicHeader(@Nullable VodTopicHeader topicHeader) {
        this.topicHeader = topicHeader;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind on bit 1 is kept.
            dirtyFlags |= 0x1L;
        }
        // Property 4 listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

         @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and clearing the flags under the same lock the setters use means a change
                // that arrives after this point sets a fresh bit and gets its own rebind.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // localize variables for thread safety
            com.solrenix.film.video.data.VodTopicHeader topicHeader = this.topicHeader;
            String topicHeaderSummary = null;
            boolean null_topicHeaderSummary = false;
            boolean topicHeaderSummary_Empty = false;
            String topicHeaderCover = null;
            String topicHeaderTitle = null;
            String topicHeaderTotalText = null;

            // The 0x3 mask covers both bits, so a header change and a full rebind follow the same
            // path.
            if ((dirtyFlags & 0x3L) != 0) {

                if (topicHeader != null) {
                    // read topicHeader.summary
                    topicHeaderSummary = topicHeader.getSummary();
                    // read topicHeader.cover
                    topicHeaderCover = topicHeader.getCover();
                    // read topicHeader.title
                    topicHeaderTitle = topicHeader.getTitle();
                    // read topicHeader.totalText
                    topicHeaderTotalText = topicHeader.getTotalText();
                }


                    // read ((topicHeader.summary) != null)
                    null_topicHeaderSummary = (topicHeaderSummary) != null;
                    // read (((topicHeader.summary) != null)?((topicHeader.summary).isEmpty()):(false))
                    topicHeaderSummary_Empty = null_topicHeaderSummary ? topicHeaderSummary.isEmpty() : false;
                    // read ((((topicHeader.summary) != null)?((topicHeader.summary).isEmpty()):(false))?(false):(true))
                    topicHeaderSummary_Empty = !topicHeaderSummary_Empty;
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    // With a null header every value stays null, and each setter receives null.
                    ImageViewBindings.bindHsrc(this.coverImage, topicHeaderCover);
                    TextViewBindingAdapter.setText(this.totalText, topicHeaderTotalText);
                    TextViewBindingAdapter.setText(this.summaryText, topicHeaderSummary);
                    // The flag passed here is false only for an empty summary. For example, a
                    // summary of "" gives isEmpty true, which is negated to false. A null summary
                    // or a null header gives false, negated to true, and any other text gives
                    // true.
                    ViewBindings.bindVisible(this.summaryText, topicHeaderSummary_Empty);
                    TextViewBindingAdapter.setText(this.titleText, topicHeaderTitle);
                }
        }
}

/*
 * Binds one VodTopic to a list row: a description title, a subtitle holding the header title
 * rendered as HTML, cover and author images, and an embedded SimpleVodList that receives the
 * topic's column count and items. The constructor maps 6 views by position, clears their tags,
 * registers itself on the root and marks a full rebind. setVariable with id 4 stores the topic,
 * sets bit 0 of dirtyFlags and requests a rebind. executeBindings swaps the flags to zero under
 * the lock and, when either low bit is set, reads the topic and its header and links four views to
 * the header's url.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.prinotix.TextViewBindings;
import com.prinotix.VodListBindings;
import com.prinotix.ViewBindings;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.data.VodTopic;
import com.quateria.k23.R;

import java.util.List;

public final class VodTopicItemBinding extends VodTopicItemBinding2  {
    // bit 0: vodTopic changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    /**
     * Comes from slot 2 of the mapped views and is used as a link target for the header url.
     */
    @NonNull
    public final ImageView coverImage;
    /**
     * Comes from slot 3 and gets the same header url link as the cover.
     */
    @NonNull
    public final ImageView authorImage;

    public VodTopicItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots, indexed 0 to 5, with no index that maps view ids to slots.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
    }

    private VodTopicItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 must be the SimpleVodList, and slots 4 and 1 must be TextViews. A different view
        // type at any slot throws ClassCastException when the binding is created.
        super(bindingComponent, root, (SimpleVodList) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.vodList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.authorImage = (ImageView) bindings[3];
        this.authorImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Stores this binding on the root under the dataBinding tag key from the com.quateria.k23
        // R.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the initial -1 with the full-rebind bit, so the first pass binds every
                // view even before a topic is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops bit 0, which is harmless because bit 1 alone passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id the topic variable uses. Any other id returns false with no change, and a
        // value that is not a VodTopic throws ClassCastException.
        if (4 == variableId) {
            this.vodTopic = (VodTopic) variable;
            synchronized(this) {
                // ORs the bit in, so a pending full rebind on bit 1 survives.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

         @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The copy and the reset happen under one lock, so a topic set after this point
                // raises a new bit and gets its own rebind instead of being lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // localize variables for thread safety
            Header vodTopicHeader = null;
            String vodTopicDescText = null;
            String vodTopicHeaderTitle = null;
            String vodTopicHeaderUrl = null;
            // 0 is the column count the list receives when the topic is null.
            int vodTopicCols = 0;
            List<VodListItem> vodTopicDataMoreList = null;
            com.solrenix.film.video.data.VodTopic vodTopic = this.vodTopic;

            // Both the change bit and the full-rebind bit lead into this path.
            if ((dirtyFlags & 0x3L) != 0) {

                if (vodTopic != null) {
                    // read vodTopic.header
                    vodTopicHeader = vodTopic.getHeader();
                    // read vodTopic.DescText
                    vodTopicDescText = vodTopic.getDescText();
                    // read vodTopic.cols
                    vodTopicCols = vodTopic.getCols();
                    // read vodTopic.dataMoreList
                    vodTopicDataMoreList = vodTopic.getDataMoreList();
                }


                // A topic without a header leaves both the title and the url null, so the views
                // are linked with a null url.
                if ((vodTopicHeader) != null) {
                    // read vodTopic.header.title
                    vodTopicHeaderTitle = vodTopicHeader.getTitle();
                    // read vodTopic.header.url
                    vodTopicHeaderUrl = vodTopicHeader.getUrl();
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Columns are applied before the items, so the list already has its column
                    // count when the items arrive.
                    VodListBindings.bindCols(this.vodList, vodTopicCols);
                    VodListBindings.bindItems(this.vodList, vodTopicDataMoreList);
                    // The same header url is bound to the cover, the author image, the title and
                    // the subtitle.
                    com.prinotix.ViewBindings.bindLinkTo(this.coverImage, vodTopicHeaderUrl);
                    com.prinotix.ViewBindings.bindLinkTo(this.authorImage, vodTopicHeaderUrl);
                    // The title shows the topic's description text. The header title goes to the
                    // subtitle as HTML instead.
                    TextViewBindingAdapter.setText(this.titleText, vodTopicDescText);
                    com.prinotix.ViewBindings.bindLinkTo(this.titleText, vodTopicHeaderUrl);
                    TextViewBindings.bindHtml(this.subtitleText, vodTopicHeaderTitle);
                    com.prinotix.ViewBindings.bindLinkTo(this.subtitleText, vodTopicHeaderUrl);
                }
        }
}

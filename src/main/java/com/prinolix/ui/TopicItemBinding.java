/*
 * Data-binding class for a topic item. It binds a VodTopic2's columns and items to a SimpleVodList
 * and its header title as HTML to a title TextView. Its header URL goes to a link TextView that is
 * shown only when the URL is non-empty. setVariable and invalidateAll mark dirty bits and request
 * a rebind. executeBindings snapshots and clears the bits, derives every value from the topic, and
 * writes all views when mask 3 matches. onFieldChange returns false for every field change.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.prinotix.VodListBindings;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.data.VodTopic2;
import com.quateria.k23.R;

import java.util.List;

public final class TopicItemBinding extends VodTopicItemBinding3 {
    /**
     * Bit 1 marks a new vodTopic and bit 2 the initial pass. executeBindings binds when either is set (mask
     * 3).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView linkText;

    public TopicItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Four views are mapped: 0 is the root LinearLayout, 1 the title, 2 the link and 3 the vod
        // list. The superclass receives entries 3 and 1.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    // bindings holds the layout's views, mapped once by index
    private TopicItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, (SimpleVodList) bindings[3], (TextView) bindings[1]);
        this.vodList.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.linkText = textView;
        textView.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is set, so the first executeBindings binds every view with the null-topic
            // defaults: cols 0, list null, link hidden.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 4 is ignored and reported as not handled by returning false.
        if (4 != i) {
            return false;
        }
        this.vodTopic = (VodTopic2) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        List<VodListItem> list;
        int cols;
        boolean hasLink;
        String title;
        String str;
        long j;
        // Reading and zeroing under one lock means a set made during executeBindings keeps its bit for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VodTopic2 vodTopic2 = this.vodTopic;
        long j2 = j & 3;
        if (j2 != 0) {
            // header starts as null, so a null topic leaves title and URL null without a second
            // null check.
            Header header = null;
            if (vodTopic2 != null) {
                list = vodTopic2.getData();
                header = vodTopic2.getHeader();
                cols = vodTopic2.getCols();
            } else {
                list = null;
                cols = 0;
            }
            if (header != null) {
                title = header.getTitle();
                str = header.getUrl();
            } else {
                title = null;
                str = null;
            }
            // hasLink is true only for a URL of at least one character. A null or empty URL gives
            // length 0 and hides the link, while a URL like "a" gives 1 and shows it.
            hasLink = (str != null ? str.length() : 0) > 0;
        } else {
            list = null;
            cols = 0;
            hasLink = false;
            title = null;
            str = null;
        }
        // Runs only when a bit in mask 3 is set. With flags at 0, the views keep their previous
        // values.
        if (j2 != 0) {
            VodListBindings.bindCols(this.vodList, cols);
            VodListBindings.bindItems(this.vodList, list);
            ViewBindings.bindLinkTo(this.linkText, str);
            ViewBindings.bindVisible(this.linkText, hasLink);
            TextViewBindings.bindHtml(this.titleText, title);
        }
    }
}

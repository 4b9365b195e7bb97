/*
 * Binds one MsgSystemItem to a system-message row: icon, title, HTML content, time text, an
 * optional image and an unread marker. setVariable stores the item and sets the data flag, while
 * the constructor and invalidateAll set the initial-bind flag, each requesting a rebind.
 * executeBindings takes and clears dirtyFlags under the object's lock and, when either flag is
 * set, reads every field of the item and pushes the values to the views. The superclass owns
 * iconImage, titleText and contentText; container, timeText and image are fields here.
 */
package com.dorrolia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.b.bk.BKFrameLayout;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.data.MsgSystemItem;
import com.quateria.k23.R;

public final class MsgSystemItemBinding extends MsgSystemItemBinding2  {
    /**
     * Maps the avatar frame's id to slot 7, so mapBindings also collects that view even though no
     * value is bound to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.solrenix.film.user.R.id.lyt_avatar, 7);
    }
    @NonNull
    public final BKFrameLayout container;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ShapeableImageView image;
    // 0x1: data changed, 0x2: initial bind
    public long dirtyFlags = -1L;

    public MsgSystemItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots, 0 to 7: slot 0 is the RelativeLayout root, slot 7 comes from sViewsWithIds,
        // and the others hold the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MsgSystemItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes slots 1, 5 and 3 and exposes them through its own fields, which the
        // tag clearing below and executeBindings use.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        FrameLayout avatarLayout = (FrameLayout) bindings[7];
        this.iconImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container = (BKFrameLayout) bindings[2];
        this.container.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.image = (ShapeableImageView) bindings[6];
        this.image.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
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

    /**
     * Always false, because no observable fields are tracked.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 is accepted. Other ids return false and leave data and dirtyFlags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.data = (MsgSystemItem) variable;
            synchronized(this) {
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
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        MsgSystemItem data = this.data;
        String icon = null;
        String content = null;
        boolean read = false;
        boolean unread = false;
        boolean hasImage = false;
        String title = null;
        String imageUrl = null;
        String createdAtText = null;

        if ((dirtyFlags2 & 0x3L) != 0) {
            if (data != null) {
                icon = data.getIcon();
                content = data.getContent();
                read = data.isRead();
                hasImage = data.getHasImage();
                title = data.getTitle();
                imageUrl = data.getImage();
                createdAtText = data.getCreatedAtText();
            }
            // This is computed outside the null check, so a null item gives unread true: the
            // container is shown, every text and image value stays null, and the image is hidden.
            unread = !read;
        }
        if ((dirtyFlags2 & 0x3L) != 0) {
            ImageViewBindings.bindSrc(this.iconImage, icon);
            // the container marks unread messages
            ViewBindings.bindVisible(this.container, unread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, createdAtText);
            ImageViewBindings.bindSrc(this.image, imageUrl);
            // Visibility follows hasImage alone, so a non-null imageUrl with hasImage false is
            // still loaded but stays hidden.
            ViewBindings.bindVisible(this.image, hasImage);
            // Content goes through TextViewBindings.bindHtml, while title and time go through
            // plain setText.
            TextViewBindings.bindHtml(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}

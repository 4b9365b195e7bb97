/*
 * Binds one thread comment row. setCommentItem or setVariable stores a ThreadCommentItem, sets a
 * bit in mDirtyFlags under a lock on this binding and calls requestRebind. executeBindings then
 * takes and clears the bits and copies the item's values into an avatar and three text views. Bit
 * 1 marks a new item and bit 2 a full refresh, and either one rewrites every view.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemThreadCommentBinding extends ThreadCommentDetailBinding {
    /**
     * Maps view ids to array slots, so mapBindings puts the btn_delete view in slot 6 by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set; the constructor overwrites it with 2 before asking for the
     * first rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView nickname;

    static {
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public ItemThreadCommentBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // mapBindings fills a 7-slot array from the roots, and the private constructor below picks
        // views out of it by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }

    private ItemThreadCommentBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots, final Object[] bindings) {
        // Slot 0 is the root FrameLayout, slots 1 and 3 are the avatar and nickname, and slots 4,
        // 2 and 5 go to the superclass constructor.
        super(bindingComponent, roots[0]
            , (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5]);
        this.nameText.setTag((String) null);
        this.containerLayout.setTag((String) null);
        ((FrameLayout) bindings[0]).setTag((String) null);
        this.avatar = (ShapeableImageView) bindings[1];
        this.avatar.setTag((String) null);
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag((String) null);
        this.timeText.setTag((String) null);
        // setRootTag links the roots to this binding; the bit-2 flag then makes the first
        // executeBindings fill every view.
        setRootTag(roots);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 falls inside the 0x3 mask tested in executeBindings, so every view is rewritten on
        // the next pass.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the item never triggers a rebind
        // on its own.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, from a setter or invalidateAll, means executeBindings has not yet
            // run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCommentItem(@Nullable final ThreadCommentItem commentItem) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.commentItem = commentItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String commentItemNickname = null;
        com.solrenix.film.video.data.ThreadCommentItem commentItem = this.commentItem;
        java.lang.String commentItemLikeCountText = null;
        java.lang.String commentItemAvatar = null;
        boolean commentItemCanLikeX = false;
        java.lang.String commentItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value null or false, so the texts and avatar get null and
            // bindVisible gets false.
            if (commentItem != null) {
                // read commentItem.canLikeX
                commentItemCanLikeX = commentItem.getCanLikeX();
                // read commentItem.avatar
                commentItemAvatar = commentItem.getAvatar();
                // read commentItem.likeCountText
                commentItemLikeCountText = commentItem.getLikeCountText();
                // read commentItem.content
                commentItemContent = commentItem.getContent();
                // read commentItem.nickname
                commentItemNickname = commentItem.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText shows the like-count text and its visibility follows canLikeX, while
            // timeText shows the comment content.
            TextViewBindingAdapter.setText(this.nameText, commentItemLikeCountText);
            ViewBindings.bindVisible(this.nameText, commentItemCanLikeX);
            ImageViewBindings.bindCover(this.avatar, commentItemAvatar);
            TextViewBindingAdapter.setText(this.nickname, commentItemNickname);
            TextViewBindingAdapter.setText(this.timeText, commentItemContent);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setCommentItem((ThreadCommentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

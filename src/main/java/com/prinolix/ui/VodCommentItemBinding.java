/*
 * Fills a comment row from a VodCommentItem: avatar image, nickname, time text, and a like-count
 * label shown only when the item allows liking. The constructor maps seven views, hands three to
 * the ViewVodCommentDetailBinding superclass, clears their tags, sets bit 1 of dirtyFlags and
 * requests a rebind. setCommentItem and setVariable set bit 0, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then rewrites all five view
 * properties if either bit was set.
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
import com.solrenix.film.video.data.VodCommentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodCommentItemBinding extends ViewVodCommentDetailBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nicknameText;

    // Bit 0: comment item changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.btn_delete, 6);
    }

    public VodCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings runs before the private constructor because the super call needs the mapped
        // views as arguments.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, null, viewIndexMap));
    }

    private VodCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views, Object[] objects) {
        // Slots 4, 2 and 5 go to the superclass. Slot 0 is the root FrameLayout, slot 1 the avatar
        // and slot 3 the nickname; slot 6 (btn_delete) is not kept.
        super(bindingComponent, views[0], ((TextView) objects[4]), ((LinearLayout) objects[2]), ((TextView) objects[5]));
        this.contentText.setTag(null);
        this.container.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        ShapeableImageView avatarImage2 = (ShapeableImageView) objects[1];
        this.avatarImage = avatarImage2;
        avatarImage2.setTag(null);
        TextView nicknameText2 = (TextView) objects[3];
        this.nicknameText = nicknameText2;
        nicknameText2.setTag(null);
        this.timeText.setTag(null);
        setRootTag(views);
        synchronized (this) {
            // Value 2 makes the first executeBindings write every view even if no item is ever
            // set. With a null item the texts become null and contentText is hidden.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodCommentItem vodCommentItem = this.commentItem;
        // Masking with 3 tests both bits, so a newly set item (1) and invalidateAll (2) both lead
        // to a full rewrite.
        long commentItem = dirtyFlags & 3L;
        boolean canLikeX;
        String avatar;
        String likeCountText;
        String content;
        String nickname;
        if (commentItem != 0L && vodCommentItem != null) {
            canLikeX = vodCommentItem.getCanLikeX();
            avatar = vodCommentItem.getAvatar();
            likeCountText = vodCommentItem.getLikeCountText();
            content = vodCommentItem.getContent();
            nickname = vodCommentItem.getNickname();
        } else {
            avatar = null;
            canLikeX = false;
            likeCountText = null;
            nickname = null;
            content = null;
        }
        if (commentItem != 0L) {
            // contentText shows the like-count text and its visibility follows getCanLikeX, while
            // timeText shows getContent.
            TextViewBindingAdapter.setText(this.contentText, likeCountText);
            ViewBindings.bindVisible(this.contentText, canLikeX);
            ImageViewBindings.bindSrc(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.timeText, content);
        }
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
            boolean f = true;
            if (this.dirtyFlags == 0L) {
                f = false;
            }
            return f;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean hIN = true;
        if (4 != variableId) {
            hIN = false;
        } else {
            setCommentItem(((VodCommentItem) obj));
        }
        return hIN;
    }

    @Override
    public final void setCommentItem(@Nullable VodCommentItem vodCommentItem) {
        this.commentItem = vodCommentItem;
        // item and commentItem receive the same object, but executeBindings reads only
        // commentItem.
        this.item = vodCommentItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}

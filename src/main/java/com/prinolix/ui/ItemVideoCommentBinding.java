/*
 * Fills a video comment row from a VideoCommentItem: a like-count label, an avatar image, the
 * author's nickname and the comment content. Setters and invalidateAll only set bits in dirtyFlags
 * under the object's lock and call requestRebind. executeBindings later takes and clears those
 * bits in one step, then writes the views from whatever comment is current at that moment. Bit 1
 * means the item changed and bit 2 means everything must refresh, so a mask of 3 covers both.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;

/**
 * Binds a VideoCommentItem to a comment row. Views change only in executeBindings, from a snapshot of
 * dirtyFlags taken under this object's lock.
 */
public final class ItemVideoCommentBinding extends VideoCommentDetailBinding {

    /**
     * Tells mapBindings which plain view ids to collect into the bindings array, and at which
     * slot.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // btn_delete has no binding expression, so it is found by id and placed at slot 6 of the
        // seven-slot array.
        viewIdMap.put(R.id.btn_delete, 6);
    }

    /**
     * Replaced by 2 in the constructor before any binding runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    public ItemVideoCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a seven-element array: tagged bound views go
        // to their tag index, and ids listed in viewIdMap go to the slot mapped to them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private ItemVideoCommentBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives slots 4, 2 and 5, which it exposes as nickname, replyLayout and
        // timeText; slots 1 and 3 are kept here.
        super(bindingComponent, roots[0], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5]);
        ImageView deleteButton = (ImageView) bindings[6];
        // Clearing the tags removes the binding markers the layout carried, so the views no longer
        // look unbound to later lookups.
        nickname.setTag(null);
        replyLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        avatarImage = (ShapeableImageView) bindings[1];
        avatarImage.setTag(null);
        nicknameText = (TextView) bindings[3];
        nicknameText.setTag(null);
        timeText.setTag(null);
        // Tags the root so later bind or getBinding calls on this view return this same binding.
        setRootTag(roots);
        synchronized (this) {
            // Bit 2 marks the row as never bound, so the first executeBindings runs even if no comment is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setVideoCommentItem(@Nullable VideoCommentItem videoCommentItem) {
        // The superclass's comment and item fields both hold the same reference; executeBindings
        // reads comment.
        this.comment = videoCommentItem;
        this.item = videoCommentItem;
        synchronized (this) {
            // OR-ing keeps a pending bit 2 from invalidateAll, so a full refresh is not lost when
            // the item is also set.
            dirtyFlags |= 1L;
        }
        // Id 4 must match the id checked in setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, but either pending bit alone already passes the mask of
            // 3 in executeBindings.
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
            // True until executeBindings has cleared the flags; the -1 initial value and the
            // constructor's 2 both count as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        VideoCommentItem videoCommentItem;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during binding sets fresh
            // bits that trigger the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        videoCommentItem = this.comment;
        boolean canLikeX = false;
        String avatar = null;
        String likeCountText = null;
        String content = null;
        String authorNickname = null;
        // With a null comment, every value keeps its default, so texts are set to null, the like
        // label gets false and the avatar gets null.
        if ((dirtyFlags & 3L) != 0 && videoCommentItem != null) {
            canLikeX = videoCommentItem.getCanLikeX();
            avatar = videoCommentItem.getAvatar();
            likeCountText = videoCommentItem.getLikeCountText();
            content = videoCommentItem.getContent();
            authorNickname = videoCommentItem.getNickname();
        }
        // For example, the constructor leaves 2 and setting a comment makes it 3; 3 & 3 is
        // non-zero, so all five views are written and the flags are left at 0.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, likeCountText);
            ViewBindings.bindVisible(this.nickname, canLikeX);
            ImageViewBindings.bindCover(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, authorNickname);
            TextViewBindingAdapter.setText(this.timeText, content);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the only one this row accepts; any other id returns false so the caller
        // knows it was ignored.
        if (4 == variableId) {
            setVideoCommentItem((VideoCommentItem) variable);
            return true;
        } else {
            return false;
        }
    }
}

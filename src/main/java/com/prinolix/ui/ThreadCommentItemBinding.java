/*
 * Fills a thread comment row from a ThreadCommentItem: a like label, an avatar, the user's
 * nickname and the content, whose color and the nickname's boldness depend on the admin state.
 * Setters and invalidateAll mark bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits, then writes every view from the current item in
 * one pass.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

/**
 * Binds a ThreadCommentItem to a thread comment row. Views change only in executeBindings, from a snapshot of
 * dirtyFlags taken under this object's lock.
 */
public final class ThreadCommentItemBinding extends ViewThreadCommentBinding {

    /**
     * Maps five plain view ids, which have no binding expressions, to slots 6 through 10 of the
     * eleven-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_delete, 6);
        viewIdMap.put(R.id.lyt_sub, 7);
        viewIdMap.put(R.id.lyt_reply, 8);
        viewIdMap.put(R.id.replies, 9);
        viewIdMap.put(R.id.btn_view_all, 10);
    }

    /**
     * Overwritten with 2 in the constructor, so the first pass always refreshes every view.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView avatarImage2;
    @NonNull
    public final TextView nicknameText;

    public ThreadCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills eleven slots, indices 0 to 10, with the tagged views and the ids from
        // viewIdMap.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, null, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private ThreadCommentItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 6, 4, 10, 0, 2, 7, 9 and 5 go to the superclass in the order it declares them;
        // slots 1 and 3 stay here as avatarImage2 and nicknameText.
        super(bindingComponent, roots[0], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[10],
                (FrameLayout) bindings[0], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[5]);
        // Clears the binding tags from the layout so the views are no longer marked as unbound.
        nickText.setTag(null);
        replyLayout.setTag(null);
        actionLayout.setTag(null);
        avatarImage2 = (ShapeableImageView) bindings[1];
        avatarImage2.setTag(null);
        nicknameText = (TextView) bindings[3];
        nicknameText.setTag(null);
        dateText.setTag(null);
        setRootTag(roots);
        synchronized (this) {
            // Bit 2 marks the row as never bound, so the first executeBindings runs even if no item is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setCommentItem(@Nullable ThreadCommentItem commentItem) {
        this.commentItem = commentItem;
        synchronized (this) {
            // OR-ing preserves a pending full refresh from invalidateAll.
            dirtyFlags |= 1L;
        }
        // Id 4 must match the id checked in setVariable.
        notifyPropertyChanged(4);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ThreadCommentItem commentItem;
        // Taking the flags and zeroing them atomically lets a setter called during the pass
        // schedule another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        commentItem = this.commentItem;
        boolean canLikeX = false;
        boolean adminState = false;
        int contentColor = 0;
        String avatar = null;
        String userNickname = null;
        String likeCountText = null;
        String content = null;
        if ((dirtyFlags & 3L) != 0) {
            // A null item leaves every value at its default: texts become null, visibility and
            // bold get false, and the color is resolved as for a non-admin.
            if (commentItem != null) {
                canLikeX = commentItem.getCanLikeX();
                avatar = commentItem.getAvatar();
                userNickname = commentItem.getUserNickname();
                likeCountText = commentItem.getLikeCountText();
                content = commentItem.getContent();
                adminState = commentItem.getAdminState();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (adminState) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }
            // Computed whenever a pass runs, from the adminState just read: true selects
            // R.color.textPrimary and false selects R.color.textSecondary, resolved against
            // dateText's context.
            contentColor = getColorFromResource(this.dateText, adminState ? R.color.textPrimary : R.color.textSecondary);
        }

        // Each view is written only in a pass whose snapshot has bit 1 or 2 set; otherwise, as in
        // a pass with the flags at 0, nothing is touched.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, likeCountText);
            ViewBindings.bindVisible(this.contentText, canLikeX);
            ImageViewBindings.bindCover(this.avatarImage2, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            // The nickname is bold for admin comments, matching the brighter content color chosen
            // above.
            TextViewBindings.bindBold(this.nicknameText, adminState);
            TextViewBindingAdapter.setText(this.dateText, content);
            this.dateText.setTextColor(contentColor);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 must agree with the id given to notifyPropertyChanged in setCommentItem.
        if (4 == variableId) {
            this.setCommentItem((ThreadCommentItem) variable);
            return true;
        } else {
            return false;
        }
    }
}

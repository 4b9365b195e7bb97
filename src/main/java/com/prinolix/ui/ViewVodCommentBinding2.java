/*
 * Takes the roots of the view_vod_comment layout, maps its eight views that have ids into slots 1
 * to 8, and tags every root with this binding. setComment stores the review and sets bit 0x1.
 * executeBindings then copies the avatar, nickname and content into their views and uses the
 * review's admin state for both the nickname's weight and the content colour. The other mapped
 * views are only handed to the superclass and are not written here.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;

/**
 * Binds a film review (VodCommentItem) into view_vod_comment, as the short-video comment row binds
 * its comment: avatar, nickname (bold for an admin), and content. The mapper builds it from the root or from the roots of a merged layout.
 */
public final class ViewVodCommentBinding2 extends ViewVodCommentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.like_container, 5);
        sViewsWithIds.put(R.id.relative_layout, 6);
        sViewsWithIds.put(R.id.reply_list, 7);
        sViewsWithIds.put(R.id.time_text, 8);
    }

    // bit 0x1: comment changed, bit 0x2: first full bind
    public long mDirtyFlags = -1L;

    /**
     * There are nine slots. Slot 0 is not cast here, and slots 1 to 8 follow sViewsWithIds, whose
     * numbers must match the casts in the next constructor.
     */
    public ViewVodCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
    }

    private ViewVodCommentBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8]);
        // Every root is tagged with this binding, not just the first. The first root is the one
        // the superclass holds as its root.
        setRootTag(roots);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setComment(@Nullable VodCommentItem comment) {
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setComment((VodCommentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Nothing is written unless the comment changed or a full bind is pending.
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        VodCommentItem comment = mComment;
        // A null comment binds a null avatar, nickname and content and counts as not admin, so a
        // cleared row does not keep the previous review's text.
        String avatar = comment != null ? comment.getAvatar() : null;
        String nickname = comment != null ? comment.getNickname() : null;
        String content = comment != null ? comment.getContent() : null;
        boolean admin = comment != null && comment.getAdminState();
        ImageViewBindings.bindCover(this.avatar, avatar);
        TextViewBindingAdapter.setText(this.nickname, nickname);
        TextViewBindings.bindBold(this.nickname, admin);
        TextViewBindingAdapter.setText(this.content, content);
        // For example, an admin review gets a bold nickname and textPrimary content. Any other
        // review, or none, gets regular weight and textSecondary.
        this.content.setTextColor(getColorFromResource(this.content, admin ? R.color.textPrimary : R.color.textSecondary));
    }
}

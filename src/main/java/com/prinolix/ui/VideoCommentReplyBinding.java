/*
 * Fills a comment reply row from a VideoCommentReply: a like label with its visibility, the avatar
 * of the reply's user, the reply-target nickname rendered as HTML, and the content. Setters and
 * invalidateAll set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits, then writes all views from the current reply. Bit
 * 1 marks a new reply, bit 2 a full refresh, and the mask of 3 accepts either.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;

/**
 * Binds a VideoCommentReply to a reply row. Views change only in executeBindings, which works from a snapshot
 * of dirtyFlags taken under this object's lock.
 */
public final class VideoCommentReplyBinding extends VideoCommentReplySubBinding {

    /**
     * Lists the one plain view id, btn_delete, that mapBindings must store even though it has no
     * binding expression.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 5 is the last of the six slots, indices 0 to 5, that mapBindings fills.
        viewIdMap.put(R.id.btn_delete, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nicknameText;

    public VideoCommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers the tagged views and btn_delete into a six-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private VideoCommentReplyBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes slots 5, 3 and 1 (delete button, nameText, contentImage), and its
        // component argument comes last in its own ordering.
        super(roots[0], (ImageView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1], bindingComponent);
        nameText.setTag(null);
        contentImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        nicknameText = (TextView) bindings[2];
        nicknameText.setTag(null);
        contentText = (TextView) bindings[4];
        contentText.setTag(null);
        // Tags the root so a later bind on the same view returns this binding.
        setRootTag(roots);
        synchronized (this) {
            // Bit 2 marks the row as never bound, so the first executeBindings fills every view even if no
            // reply is ever set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setCommentReply(@Nullable VideoCommentReply commentReply) {
        this.commentReply = commentReply;
        synchronized (this) {
            // OR-ing keeps any pending full refresh from invalidateAll alongside the new-reply
            // bit.
            dirtyFlags |= 1L;
        }
        // Id 4 must stay equal to the id checked in setVariable, or setting the variable by id and by
        // setter would diverge.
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
        VideoCommentReply commentReply;
        // Snapshot and clear happen together, so a reply set while views are being written raises
        // new bits and a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        commentReply = this.commentReply;
        boolean canLikeX = false;
        String replyTargetNickname = null;
        String likeCountText = null;
        String content = null;
        String avatar = null;
        VideoCommentUser user = null;
        if ((dirtyFlags & 3L) != 0) {
            if (commentReply != null) {
                canLikeX = commentReply.getCanLikeX();
                replyTargetNickname = commentReply.getReplyTargetNickname();
                likeCountText = commentReply.getLikeCountText();
                content = commentReply.getContent();
                user = commentReply.getUser();
            }
            // The avatar comes from the nested user; if either the reply or its user is null, the
            // avatar stays null.
            if (user != null) {
                avatar = user.getAvatar();
            }
        }

        // For example, after the constructor the flags are 2; 2 & 3 is non-zero, so the first pass
        // writes every view even with no reply set, leaving texts null and the like label set to
        // false.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, likeCountText);
            ViewBindings.bindVisible(this.nameText, canLikeX);
            ImageViewBindings.bindCover(this.contentImage, avatar);
            // The reply-target nickname goes through bindHtml rather than plain setText, so it is
            // interpreted as HTML markup.
            TextViewBindings.bindHtml(this.nicknameText, replyTargetNickname);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 must stay equal to the id passed to notifyPropertyChanged in setCommentReply.
        if (4 == variableId) {
            this.setCommentReply((VideoCommentReply) variable);
            return true;
        } else {
            return false;
        }
    }


}

/*
 * Binds a reply in a thread comment list: avatar, like count, a nickname line passed through
 * bindHtml, and the reply content. The delete button has no binding expression, so it is found by
 * id through viewIdIndexes and handed with other shared views to the superclass. setReply and
 * setVariable both store the reply, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, then writes every view from one read of the reply.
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
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;

public final class ThreadCommentReplyBinding2 extends ThreadCommentReplySubBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        ThreadCommentReplyBinding2.viewIdIndexes.put(R.id.btn_delete, 5);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nicknameView;

    public ThreadCommentReplyBinding2(@Nullable DataBindingComponent component, @NonNull View[] view) {
        // There are 6 slots: tagged views take 0 to 4 and the delete button takes 5. The view
        // array allows a layout with several root views.
        this(component, view, mapBindings(component, view, 6, null, viewIdIndexes));
    }

    private ThreadCommentReplyBinding2(DataBindingComponent component, View[] view, Object[] objects) {
        // The superclass receives the delete button, the like text view in slot 3 and the avatar
        // in slot 1. contentText and thumb below are those same views read back from it.
        super(view[0], (ImageView)objects[5], (TextView)objects[3], (ShapeableImageView)objects[1], component);
        contentText.setTag(null);
        thumb.setTag(null);
        ((RelativeLayout)objects[0]).setTag(null);
        nicknameView = (TextView)objects[2];
        nicknameView.setTag(null);
        contentView = (TextView)objects[4];
        contentView.setTag(null);
        // Tags the root views with this binding so it can be found from any of them.
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 2L;
        }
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
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized(this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The reply is read into a local once, so every view in this pass reflects the same
        // object.
        ThreadCommentReply reply = this.reply;
        long flags = bindingFlags & 3L;
        String likeText = null;
        String replyName = null;
        String commentName = null;
        String thumbUrl = null;
        boolean canLike = false;
        if(flags != 0L) {
            if(reply != null) {
                canLike = reply.getCanLikeX();
                replyName = reply.getReplyTargetNickname();
                likeText = reply.getLikeCountText();
                commentName = reply.getContent();
                // The avatar stays null when either the reply or its user is null, and bindCover
                // then receives null.
                ThreadCommentUser user = reply.getUser();
                if(user != null) {
                    thumbUrl = user.getAvatar();
                }
            }
        }
        if(flags != 0L) {
            // contentText gets the like count text and is shown only when getCanLikeX is true;
            // with no reply it is hidden.
            TextViewBindingAdapter.setText(contentText, likeText);
            ViewBindings.bindVisible(contentText, canLike);
            ImageViewBindings.bindCover(thumb, thumbUrl);
            // The reply target nickname goes through bindHtml instead of plain setText.
            TextViewBindings.bindHtml(nicknameView, replyName);
            TextViewBindingAdapter.setText(contentView, commentName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if(4 == variableId) {
            // Routing through setReply makes both entry points mark the binding dirty in the same
            // way.
            this.setReply(((ThreadCommentReply)value));
            return true;
        }
        return false;
    }

    @Override
    public final void setReply(@Nullable ThreadCommentReply reply) {
        this.reply = reply;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        requestRebind();
    }
}

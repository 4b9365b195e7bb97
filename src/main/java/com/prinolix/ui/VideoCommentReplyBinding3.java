/*
 * Binds a reply in a video comment list: the avatar through bindSrc, a like count, a nickname line
 * passed through bindHtml, and the content. The delete button carries no binding expression, so it
 * is located by id through viewIdIndexes and passed with other shared views to the superclass.
 * setItem, reached directly or through setVariable, stores the reply, sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock and writes every view from one
 * read of the item.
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
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;

public final class VideoCommentReplyBinding3 extends VideoCommentReplyBinding2 {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // btn_delete is found by id and placed in slot 6 of the mapped array.
        VideoCommentReplyBinding3.viewIdIndexes.put(R.id.btn_delete, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nicknameView;

    public VideoCommentReplyBinding3(@Nullable DataBindingComponent component, @NonNull View[] view) {
        // There are 7 slots: 0 the FrameLayout root, 1 the avatar, 2 a LinearLayout, 3 the
        // nickname, 4 the like text, 5 the content and 6 the delete button.
        this(component, view, mapBindings(component, view, 7, null, viewIdIndexes));
    }

    private VideoCommentReplyBinding3(DataBindingComponent component, View[] view, Object[] objects) {
        // The superclass keeps the delete button, the like text view and the avatar; nameText and
        // avatarImage below are those same views.
        super(view[0], (ImageView)objects[6], (TextView)objects[4], (ShapeableImageView)objects[1], component);
        nameText.setTag(null);
        avatarImage.setTag(null);
        ((FrameLayout)objects[0]).setTag(null);
        ((LinearLayout)objects[2]).setTag(null);
        nicknameView = (TextView)objects[3];
        nicknameView.setTag(null);
        contentView = (TextView)objects[5];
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
        // The item is read into a local once, so all views in this pass reflect the same object.
        VideoCommentReply item = this.item;
        long flags = bindingFlags & 3L;
        String content = null;
        String nicknameHtml = null;
        String nickname = null;
        String avatar = null;
        boolean visible = false;
        if(flags != 0L) {
            if(item != null) {
                visible = item.getCanLikeX();
                // nickname holds the like count text, not a name, and it is written to nameText
                // below.
                nickname = item.getLikeCountText();
                nicknameHtml = item.getUserTargetNickname();
                content = item.getContent();
                VideoCommentUser user = item.getUser();
                if(user != null) {
                    // The avatar stays null when either the item or its user is null, and bindSrc
                    // then receives null.
                    avatar = user.getAvatar();
                }
            }
        }
        if(flags != 0L) {
            // nameText shows the like count and is visible only when getCanLikeX is true; with no
            // item it is hidden.
            TextViewBindingAdapter.setText(nameText, nickname);
            ViewBindings.bindVisible(nameText, visible);
            ImageViewBindings.bindSrc(avatarImage, avatar);
            // The target nickname goes through bindHtml instead of plain setText.
            TextViewBindings.bindHtml(nicknameView, nicknameHtml);
            TextViewBindingAdapter.setText(contentView, content);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if(4 == variableId) {
            // Routing through setItem makes both entry points mark the binding dirty in the same
            // way.
            this.setItem(((VideoCommentReply)value));
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable VideoCommentReply item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        requestRebind();
    }
}

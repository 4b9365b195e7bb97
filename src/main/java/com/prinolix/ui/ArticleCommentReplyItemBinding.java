/*
 * Binds one reply in an article comment thread to the views of its row. setReply, called directly
 * or through setVariable with id 4, stores the reply and sets dirty bit 0. executeBindings later
 * copies the like text and its visibility, the avatar, the reply target nickname and the content
 * into the views. The layout can have several roots, so mapBindings finds every view once across
 * all of them, and the constructor splits those views between the superclass and the two fields
 * here. Dirty flags are read and cleared under the instance lock.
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

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;

public final class ArticleCommentReplyItemBinding extends ArticleCommentReplyBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit 0: the reply changed, bit 1: everything needs to be rebound.
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView replyTargetText;
    @NonNull
    public final TextView contentText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // btn_delete has an ID but no binding expression. Listing it here places it in slot 5 of
        // the mapped array, which the private constructor casts to ImageView for the superclass.
        sparseIntArray.put(R.id.btn_delete, 5);
    }

    @Override
    public final void setReply(@Nullable ArticleCommentReply reply) {
        this.reply = reply;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 4 is the same id setVariable accepts, so observers of that property are
        // told. requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(4);
        requestRebind();
    }

    public ArticleCommentReplyItemBinding(@Nullable DataBindingComponent component, @NonNull View[] items) {
        // mapBindings maps six slots across all given roots at once, so indices are shared across items.
        this(component, items, mapBindings(component, items, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout roots so they can be handed to the superclass.
    private ArticleCommentReplyItemBinding(@Nullable DataBindingComponent component, @NonNull View[] items, Object[] objArr) {
        // Slot 0 is the RelativeLayout root, slots 2 and 4 become the fields below, and slots 1, 3
        // and 5 go to the superclass.
        super(items[0], (ImageView) objArr[5], (TextView) objArr[3], (ShapeableImageView) objArr[1], component);

        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.replyText.setTag(null);

        this.avatarImage.setTag(null);

        ((RelativeLayout) objArr[0]).setTag(null);
        this.replyTargetText = (TextView) objArr[2];
        this.replyTargetText.setTag(null);

        this.contentText = (TextView) objArr[4];
        this.contentText.setTag(null);

        setRootTag(items);
        synchronized (this) {
            // Bit 1 replaces the all-ones starting value, so the first pass fills every view even
            // before any reply is set.
            this.dirtyFlags = 2L;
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
        // The reply is read once per pass and is not observed, so a change to one of its fields
        // never triggers a rebind by itself.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is recognised. Any other id leaves state untouched and returns false,
        // so the caller can tell the value was not applied.
        if (4 != variableId) {
            variableSet = false;
        } else {
            setReply((ArticleCommentReply) variable);
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen together under the lock, so a setReply made during a
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleCommentReply reply = this.reply;
        // Masking with 3 keeps bits 0 and 1. After construction 2 & 3 = 2, and after setReply 1 &
        // 3 = 1, so both cases take the rebinding branch.
        long dirtyFlags2 = dirtyFlags & 3L;
        boolean canLike = false;
        String replyTargetNickname = null;
        String likeCountText = null;
        String content = null;
        String avatar = null;
        if (dirtyFlags2 != 0) {
            ArticleCommentUser user = null;
            // If the reply is null, or its user is null, the locals stay null or false and are
            // written to the views as they are, replacing what an earlier reply showed.
            if (reply != null) {
                canLike = reply.getCanLikeX();
                replyTargetNickname = reply.getReplyTargetNickname();
                likeCountText = reply.getLikeCountText();
                content = reply.getContent();
                user = reply.getUser();
            }
            if (user != null) {
                avatar = user.getAvatar();
            }
        }

        if (dirtyFlags2 != 0) {
            // replyText shows the like count text, and canLike decides its visibility.
            TextViewBindingAdapter.setText(this.replyText, likeCountText);
            ViewBindings.bindVisible(this.replyText, canLike);
            ImageViewBindings.bindCover(this.avatarImage, avatar);
            TextViewBindings.bindHtml(this.replyTargetText, replyTargetNickname);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
}

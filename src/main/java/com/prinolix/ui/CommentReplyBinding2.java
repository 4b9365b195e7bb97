/*
 * Binds one comment reply to a multi-root layout through data binding. setReply or setVariable
 * stores the reply, raises a dirty bit and requests a rebind. executeBindings then reads the
 * reply's like text, like flag, target nickname, content and its user's avatar, and writes them
 * into the views. The dirtyFlags field is the shared state and is read and cleared under the
 * object lock. Construction maps the views first, then sets the full-rebind bit, so the first pass
 * runs even when no reply has been set.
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

import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentReplyBinding2 extends ArticleCommentReplyBinding {

    /**
     * Maps the btn_delete id to slot 6, so mapBindings places that view, which has no binding
     * expression, at index 6 of its 7-slot result.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new reply and bit 2 a full rebind; executeBindings tests both at once with the
     * mask 3.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView userTargetNickname;
    @NonNull
    public final TextView content;

    static {
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public CommentReplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // the view bindings are mapped before the base constructor runs
    private CommentReplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] view, Object[] bindings) {
        // Slot 0 is the root FrameLayout, 1 the picture, 2 a LinearLayout, 3 and 5 the nickname
        // and content texts, 4 contentText and 6 the delete button; the typed slots go to the base
        // class before this class's own fields are set.
        super(view[0], (ImageView)bindings[6], (TextView)bindings[4], (ShapeableImageView)bindings[1], bindingComponent);
        // Clearing the tags that mapBindings has already read leaves the mapped views without
        // layout tags.
        this.contentText.setTag((Object)null);
        this.picture.setTag((Object)null);
        ((FrameLayout)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[2]).setTag((Object)null);
        this.userTargetNickname = (TextView)bindings[3];
        this.userTargetNickname.setTag((Object)null);
        this.content = (TextView)bindings[5];
        this.content.setTag((Object)null);
        // Registers this binding on each root view, the multi-root counterpart of the
        // setTag(R.id.dataBinding, this) call used by the single-root bindings here.
        this.setRootTag(view);
        synchronized(this) {
            // Sets only the full-rebind bit and replaces the -1 field initializer, so
            // hasPendingBindings stays true until the first executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setReply(@Nullable ArticleCommentReply Reply) {
        // The reply is stored before the flag is raised, so a pass triggered by this call reads
        // the new value.
        this.reply = Reply;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 4 is the id of the reply variable, the same id setVariable accepts.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    // reports whether bindings are pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them; a pending reply bit is lost, but the
            // mask 3 in executeBindings treats bit 2 alone the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    // applies the pending bindings to the views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setReply arriving during
            // the pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ArticleCommentReply Item = this.reply;
        boolean canLike = false;
        String likeCountText = null;
        String content = null;
        String userTargetNickname = null;
        String avatar = null;
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // A null reply leaves every value at its default: null texts, a null avatar and
            // canLike false, so the views are blanked on rebind.
            if (Item != null) {
                canLike = Item.getCanLikeX();
                likeCountText = Item.getLikeCountText();
                userTargetNickname = Item.getUserTargetNickname();
                content = Item.getContent();
                ArticleCommentUser user = Item.getUser();

                // A reply whose user is null still binds its texts; only the avatar stays null.
                if (user != null) {
                    avatar = user.getAvatar();
                }
            }
        }

        if (changedFlags != 0L) {
            // contentText receives the like count text, and its visibility follows canLike.
            TextViewBindingAdapter.setText(this.contentText, likeCountText);
            ViewBindings.bindVisible(this.contentText, canLike);
            ImageViewBindings.bindSrc(this.picture, avatar);
            TextViewBindings.bindHtml(this.userTargetNickname, userTargetNickname);
            TextViewBindingAdapter.setText(this.content, content);
        }

    }

    // sets the bound variable with the given id
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 returns false and leaves the reply untouched.
        if (4 == variableId) {
            this.setReply((ArticleCommentReply)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}

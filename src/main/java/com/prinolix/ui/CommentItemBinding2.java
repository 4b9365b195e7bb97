/*
 * Binds one ArticleCommentItem onto a comment row. The constructor finds eleven views through
 * mapBindings, passes eight of them to the ArticleCommentBinding constructor and keeps two more as
 * fields. setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears those bits under the
 * lock and, if either is set, copies the item's values into the views. hasPendingBindings reports
 * whether any bit is still waiting.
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

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentItemBinding2 extends ArticleCommentBinding {

    /**
     * Gives slots 6 to 10 of the mapped view array to views that are found by their resource id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; each read and write of these bits holds
     * the lock on this.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView avatarImage3;

    @NonNull
    public final TextView nicknameText;

    static {
        viewIdMap.put(R.id.btn_delete, 6);
        viewIdMap.put(R.id.lyt_sub, 7);
        viewIdMap.put(R.id.lyt_reply, 8);
        viewIdMap.put(R.id.replies, 9);
        viewIdMap.put(R.id.btn_view_all, 10);
    }

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is the length of the array that mapBindings fills and that the private constructor
        // indexes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, null, viewIdMap));
    }

    // the views are mapped once and handed to the superclass constructor
    private CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots, Object[] viewValues) {
        super(bindingComponent, roots[0], (ImageView) viewValues[6], (TextView) viewValues[4], (TextView) viewValues[10], (FrameLayout) viewValues[0], (LinearLayout) viewValues[2], (RelativeLayout) viewValues[7], (RecyclerView) viewValues[9], (TextView) viewValues[5]);
        FrameLayout replyLayout = (FrameLayout) viewValues[8];

        titleView.setTag(null);
        containerLayout.setTag(null);
        actionLayout.setTag(null);
        avatarImage3 = (ShapeableImageView) viewValues[1];
        avatarImage3.setTag(null);
        nicknameText = (TextView) viewValues[3];
        nicknameText.setTag(null);
        timeView.setTag(null);

        // Tags the root views with this binding so it can be looked up from them.
        setRootTag(roots);

        // Setting only bit 0x2 makes the first executeBindings write every view, even before an
        // item is set.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setItem or invalidateAll mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem that arrives during
        // this pass sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ArticleCommentItem item = this.item;

        boolean canLikeX = false;
        String avatar = null;
        String nickname = null;
        String likeCountText = null;
        String content = null;
        boolean isAdminState = false;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: all texts are null, and canLikeX
                // and isAdminState are false.
                if (item != null) {
                    // read item.canLikeX
                    canLikeX = item.getCanLikeX();
                    // read item.avatar
                    avatar = item.getAvatar();
                    // read item.userNickname
                    nickname = item.getUserNickname();
                    // read item.likeCountText
                    likeCountText = item.getLikeCountText();
                    // read item.content
                    content = item.getContent();
                    // read item.adminState
                    isAdminState = item.getAdminState();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isAdminState) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // Example: an admin item gets textPrimary, and a non-admin or null item gets
                // textSecondary.
                textColor = getColorFromResource(this.timeView, isAdminState ? R.color.textPrimary : R.color.textSecondary);
                }
        if ((dirtyFlags & 0x3L) != 0) {

                // The like-count text is visible only when canLikeX is true, the nickname turns
                // bold for admins, and timeView shows the content in the chosen colour.
                TextViewBindingAdapter.setText(this.titleView, likeCountText);
                ViewBindings.bindVisible(this.titleView, canLikeX);
                ImageViewBindings.bindCover(this.avatarImage3, avatar);
                TextViewBindingAdapter.setText(this.nicknameText, nickname);
                TextViewBindings.bindBold(this.nicknameText, isAdminState);
                TextViewBindingAdapter.setText(this.timeView, content);
                this.timeView.setTextColor(textColor);
            }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. Any other id returns false, and a non-null object of
        // another type fails the cast.
        if (4 == variableId) {
            setItem((ArticleCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable ArticleCommentItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The views change only when executeBindings runs later, not here.
        notifyPropertyChanged(4);
        requestRebind();
    }
}

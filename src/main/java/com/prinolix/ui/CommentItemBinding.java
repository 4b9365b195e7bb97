/*
 * Binds one video comment row. setComment stores the item, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then copies the like count, avatar, nickname and content into the views,
 * and picks a bold nickname and text color from the admin state. Construction and invalidateAll
 * raise bit 0x2 instead, which forces a full pass before any comment is set. A null comment clears
 * every text, hides the like count and uses the secondary color.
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
import com.solrenix.film.video.data.VideoCommentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentItemBinding extends VideoCommentViewBinding {

    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 10. Slots 0 to 5 hold
     * the tagged views, so the array size of 11 in the constructor covers both groups.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.lyt_sub, 7);
        sViewsWithIds.put(R.id.lyt_reply, 8);
        sViewsWithIds.put(R.id.replies, 9);
        sViewsWithIds.put(R.id.btn_view_all, 10);
    }

    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full rebind. The constructor replaces the starting
     * value of all ones with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView avatar3;
    @NonNull
    public final TextView userNickname;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, null, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base binding takes its views by slot, in the order of its constructor's parameters.
        // Putting a slot in the wrong position hands it a view of the wrong role or fails the cast
        // with a ClassCastException.
        super(bindingComponent, roots[0]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        );
        // the reply container has an id but is not handed to the base binding
        FrameLayout replyLayout = (FrameLayout) bindings[8];
        this.name.setTag(null);
        this.contentContainer.setTag(null);
        this.replyList.setTag(null);
        this.avatar3 = (ShapeableImageView) bindings[1];
        this.avatar3.setTag(null);
        this.userNickname = (TextView) bindings[3];
        this.userNickname.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root views so the data binding library can find it from the
        // view.
        setRootTag(roots);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setComment(@Nullable VideoCommentItem comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id that setVariable accepts, so listeners and setVariable
        // callers refer to one property.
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
            // Any set bit, including the 0x2 left by the constructor, means executeBindings has
            // not yet run for the latest state.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setComment that arrives
            // during this pass raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoCommentItem comment = this.comment;
        long changedFlags = dirtyFlags & 0x3L;
        boolean commentCanLikeX = false;
        boolean commentAdminState = false;
        int textColor = 0;
        String commentGetAvatar = null;
        String commentGetUserNickname = null;
        String commentLikeCountText = null;
        String commentContent = null;

        if (changedFlags != 0L) {
            if (comment != null) {
                // read comment.canLikeX
                commentCanLikeX = comment.getCanLikeX();
                // read comment.avatar
                commentGetAvatar = comment.getAvatar();
                // read comment.userNickname
                commentGetUserNickname = comment.getUserNickname();
                // read comment.likeCountText
                commentLikeCountText = comment.getLikeCountText();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.adminState
                commentAdminState = comment.getAdminState();
            }
            if (changedFlags != 0L) {
                if (commentAdminState) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // admin comments use the primary text color, others the secondary one
            TextView text = this.text;
            // For example, when getAdminState returns true, R.color.textPrimary is resolved
            // against the text view's context. A null comment leaves adminState false and picks
            // textSecondary.
            textColor = getColorFromResource(text, commentAdminState ? R.color.textPrimary : R.color.textSecondary);
        }
        // Bits 0x1 and 0x2 both fall inside this mask, so a new comment and a full invalidate
        // apply the same seven updates.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.name, commentLikeCountText);
            ViewBindings.bindVisible(this.name, commentCanLikeX);
            ImageViewBindings.bindCover(this.avatar3, commentGetAvatar);
            TextViewBindingAdapter.setText(this.userNickname, commentGetUserNickname);
            TextViewBindings.bindBold(this.userNickname, commentAdminState);
            TextViewBindingAdapter.setText(this.text, commentContent);
            this.text.setTextColor(textColor);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other id leaves the binding unchanged and returns false. A value of the wrong type
        // for id 4 fails the cast.
        if (4 == variableId) {
            setComment((VideoCommentItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

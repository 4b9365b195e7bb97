/*
 * Shows one VodCommentReply on a comment-reply layout that can have several root views. The
 * constructor collects the views by slot and marks a first bind, and setCommentReply stores the
 * reply and sets a change bit. executeBindings then takes and clears the bits under the lock and
 * writes the like count and its visibility, the avatar, the HTML target nickname and the content.
 * dirtyFlags is the state these methods share, and they touch it only while synchronized on the
 * binding.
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

import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;

public final class CommentReplyBinding extends VodCommentReplyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // btn_delete is matched by id rather than by a binding tag and lands in slot 6, which the
    // constructor passes to the superclass as an ImageView.
    sViewsWithIds.put(R.id.btn_delete, 6);
  }

  public long dirtyFlags = -1;

  @NonNull
  public final TextView targetNicknameText;

  @NonNull
  public final TextView contentText;

  public CommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings is given 7 slots, matching indices 0 to 6 read below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }

  private CommentReplyBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts fail with ClassCastException if the layout puts another view type in slots 6, 4 or
    // 1.
    super(roots[0], (ImageView) bindings[6], (TextView) bindings[4], (ShapeableImageView) bindings[1], bindingComponent);
    this.commentText.setTag(null);
    this.avatarImage.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.targetNicknameText = (TextView) bindings[3];
    this.targetNicknameText.setTag(null);
    this.contentText = (TextView) bindings[5];
    this.contentText.setTag(null);

    setRootTag(roots);
    synchronized(this) {
      // Bit 0x2 means first bind and bit 0x1 means commentReply changed. The next executeBindings therefore
      // writes every view.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setCommentReply(@Nullable VodCommentReply CommentReply) {
    // The reply is stored before bit 0x1 is set, so the pass that sees the bit reads this reply.
    this.commentReply = CommentReply;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning drops a pending 0x1, which changes nothing because executeBindings treats both
      // bits alike.
      dirtyFlags = 0x2L;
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
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing in one locked step lets a setter that runs during the writes below set
      // a fresh bit for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    VodCommentReply commentReply = this.commentReply;
    boolean canLike = false;
    String content = null;
    String likeCountText = null;
    String userTargetNickname = null;
    String avatar = null;
    VideoCommentUser user = null;

    // Example: a first bind followed by setCommentReply leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
    // nonzero, so the reply is read once for both.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null reply leaves every local at its default, so the text views get null and
        // bindVisible gets false.
        if (commentReply != null) {
          // read commentReply.canLikeX
          canLike = commentReply.getCanLikeX();
          // read commentReply.likeCountText
          likeCountText = commentReply.getLikeCountText();
          // read commentReply.userTargetNickname
          userTargetNickname = commentReply.getUserTargetNickname();
          // read commentReply.content
          content = commentReply.getContent();
          // read commentReply.user
          user = commentReply.getUser();
        }
        if (user != null) {
          // read commentReply.user.avatar
          avatar = user.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, likeCountText);
      // canLike sets the visibility of the same view that shows the like count.
      com.prinotix.ViewBindings.bindVisible(this.commentText, canLike);
      com.prinotix.ImageViewBindings.bindSrc(this.avatarImage, avatar);
      com.prinotix.TextViewBindings.bindHtml(this.targetNicknameText, userTargetNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is handled; other ids return false, and a value that is not a VodCommentReply
    // fails the cast.
    if (4 == variableId) {
      setCommentReply((VodCommentReply) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }
}

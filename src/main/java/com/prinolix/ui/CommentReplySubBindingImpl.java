/*
 * Concrete reply-row binding. The constructor maps six views (five by tag, the delete icon by id),
 * registers itself on the roots and schedules a full pass. setReply and setVariable(4) store a
 * reply and set dirty bit 0x1. When bit 0x1 or 0x2 is set, executeBindings takes and clears the
 * flags under lock and copies the like count, like visibility, avatar, reply-target nickname and
 * content into the views.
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

import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentReplySubBindingImpl extends CommentReplySubBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView contentText;

  static {
    // btn_delete is located by id into slot 5; it is the one mapped view whose tag is not cleared
    // below.
    viewsWithIds.put(R.id.btn_delete, 5);
  }

  public CommentReplySubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, viewsWithIds));
  }

  // the child views are mapped before the superclass constructor runs
  private CommentReplySubBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots are 0 root RelativeLayout, 1 avatar, 2 nickname, 3 like count, 4 content and 5 delete
    // icon.
    super(roots[0], (ImageView) (bindings[5]), (TextView) (bindings[3]),
        (ShapeableImageView) (bindings[1]), bindingComponent);

    this.likeCountText.setTag(null);
    this.avatarImage.setTag(null);
    ((RelativeLayout) (bindings[0])).setTag(null);
    this.nicknameText = (TextView)(bindings[2]);
    this.nicknameText.setTag(null);
    this.contentText = (TextView)(bindings[4]);
    this.contentText.setTag(null);

    // Tags every root view with this binding.
    setRootTag(roots);
    synchronized(this) {
      // Bit 0x2 forces the first pass; bit 0x1 marks a new reply.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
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
    // No observable fields are registered, so nothing is re-read on a field change.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int index, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == index) {
      // Routing through setReply keeps one path for storing, flagging and notifying.
      setReply((VodCommentReply)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setReply(@Nullable VodCommentReply reply) {
    this.reply = reply;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear, so setReply calls after this point schedule another pass.
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String iReplyUserAvatar = null;
    String iReplyReplyTargetNickname = null;
    String iReplyLikeCountText = null;
    String iReplyContent = null;
    VodCommentReply reply = this.reply;
    boolean javaLangObjectNullIRepl = false;
    // Either bit passes: 1 & 3 = 1 after setReply, and 2 & 3 = 2 after invalidateAll.
    long dirtyFlagsForReply = localDirtyFlags & 3;
    if (dirtyFlagsForReply != 0) {
      if (reply != null) {
        // read iReply.canLikeX
        javaLangObjectNullIRepl = reply.getCanLikeX();
        // read iReply.replyTargetNickname
        iReplyReplyTargetNickname = reply.getReplyTargetNickname();
        // read iReply.likeCountText
        iReplyLikeCountText = reply.getLikeCountText();
        // read iReply.content
        iReplyContent = reply.getContent();
        // read iReply.user
        VideoCommentUser replyUser = reply.getUser();

        // A reply without a user still binds its text; only the avatar source stays null.
        if (replyUser != null) {
          // read iReply.user.avatar
          iReplyUserAvatar = replyUser.getAvatar();
        }
      }
    }
    if (dirtyFlagsForReply != 0) {
      TextViewBindingAdapter.setText(this.likeCountText, iReplyLikeCountText);
      // The like count's visibility follows getCanLikeX; with a null reply it is false.
      ViewBindings.bindVisible(this.likeCountText, javaLangObjectNullIRepl);
      ImageViewBindings.bindSrc(this.avatarImage, iReplyUserAvatar);
      // The nickname goes through bindHtml rather than plain setText.
      TextViewBindings.bindHtml(this.nicknameText, iReplyReplyTargetNickname);
      TextViewBindingAdapter.setText(this.contentText, iReplyContent);
    }
  }

}

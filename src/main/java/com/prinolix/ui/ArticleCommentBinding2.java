/*
 * Binds an ArticleCommentItem to a comment row: the like-count text and its visibility, the avatar
 * image, the nickname and the content. The views come from the array that mapBindings fills, at
 * the indices the constructor casts. setItem, or setVariable with id 4, stores the item, sets bit
 * 0x1 in dirtyFlags and requests a rebind. executeBindings later copies and clears the flags under
 * the object lock. When either bit of 0x3 is set, it writes every view; bit 0x2 is the
 * full-refresh mark that the constructor and invalidateAll set.
 */
package com.prinolix.ui;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArticleCommentBinding2 extends ArticleCommentDetailBinding {
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  /**
   * Starts with all bits set, but the constructor replaces it with 0x2 before the first rebind.
   */
  public long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarView;
  @androidx.annotation.NonNull
  public final android.widget.TextView nicknameView;

  static {
    // Maps the delete button id to slot 6. The count of 7 passed to mapBindings leaves room for
    // slots 0 to 6.
    viewIds.put(R.id.btn_delete, 6);
  }

  public ArticleCommentBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots) {
    // Slot 0 is the root FrameLayout, 1 the avatar, 2 the container, 3 the nickname, 4 the title,
    // 5 the content and 6 the delete button, as the casts below use them.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, viewIds));
  }

  private ArticleCommentBinding2(DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], (android.widget.TextView) bindings[4],
           (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[5]);
    // the delete button is only checked for its type here
    android.widget.ImageView deleteButton = (android.widget.ImageView) bindings[6];
    // The tags mapBindings used to find these views are cleared once each view has been taken.
    this.titleView.setTag(null);
    this.container.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.avatarView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.avatarView.setTag(null);
    this.nicknameView = (android.widget.TextView) bindings[3];
    this.nicknameView.setTag(null);
    this.contentView.setTag(null);
    setRootTag(roots);
    synchronized(this) {
        // Setting 0x2 makes the first executeBindings write every view even before an item is set.
        this.dirtyFlags = 0x2L;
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
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4, the item, is accepted; any other id returns false and changes nothing.
    if (4 == variableId) {
          setItem((ArticleCommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@androidx.annotation.Nullable ArticleCommentItem Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; notifyPropertyChanged(4) then tells listeners of the
      // item property.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so a setItem that arrives during
      // the view writes marks a fresh rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean itemCanLikeX = false;
    java.lang.String itemAvatar = null;
    java.lang.String itemLikeCountText = null;
    java.lang.String itemContent = null;
    java.lang.String itemNickname = null;
    ArticleCommentItem Item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item every value keeps its default: null texts, a null avatar URL and false
      // for canLikeX.
      if (Item != null) {
          // read Item.canLikeX
          itemCanLikeX = Item.getCanLikeX();
          // read Item.avatar
          itemAvatar = Item.getAvatar();
          // read Item.likeCountText
          itemLikeCountText = Item.getLikeCountText();
          // read Item.content
          itemContent = Item.getContent();
          // read Item.nickname
          itemNickname = Item.getNickname();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The like-count text goes into titleView, and canLikeX decides whether that view is
      // visible.
      TextViewBindingAdapter.setText(this.titleView, itemLikeCountText);
      ViewBindings.bindVisible(this.titleView, itemCanLikeX);
      ImageViewBindings.bindSrc(this.avatarView, itemAvatar);
      TextViewBindingAdapter.setText(this.nicknameView, itemNickname);
      TextViewBindingAdapter.setText(this.contentView, itemContent);
    }
  }
}

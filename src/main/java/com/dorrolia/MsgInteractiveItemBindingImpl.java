/*
 * Concrete data binding for an interactive message list item that copies fields of a
 * MsgInteractiveItem into its views. The constructor maps the layout into a ten-slot array, hands
 * six views to the superclass, clears their tags and schedules a first pass. setVariable stores a
 * new item and sets bit 0x1, and invalidateAll resets the flags to 0x2. executeBindings takes and
 * clears the bits and rewrites every bound view from the current item. Every method that reads or
 * changes dirtyFlags does so inside synchronized(this).
 */
package com.dorrolia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgInteractiveItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MsgInteractiveItemBindingImpl extends ItemMsgInteractiveBinding {
  @Nullable
  public static final SparseIntArray viewsIncluded;

  static {
    viewsIncluded = new SparseIntArray();
    // Gives the lyt_avatar view, found by id rather than by a binding tag, slot 9 of the ten-slot
    // array that mapBindings fills.
    viewsIncluded.put(R.id.lyt_avatar, 9);
  }

  /**
   * Starts with every bit set. The constructor then narrows it to 0x2, so the first executeBindings pass still
   * sees a bit inside the 0x3 mask.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final BKFrameLayout unreadLayout;

  @NonNull
  public final TextView timeText;

  public MsgInteractiveItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 10, null, viewsIncluded));
  }

  private MsgInteractiveItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 
        (ShapeableImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7],
        (TextView) bindings[3], (BKTextView) bindings[6], (TextView) bindings[4]
        );
    // mapBindings found these views through the tags the layout gives them; clearing the tags
    // frees each view's plain tag for other uses.
    this.avatarView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.unreadLayout = (BKFrameLayout) bindings[2];
    this.unreadLayout.setTag(null);
    this.timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    this.timeView.setTag(null);
    this.nameView.setTag(null);
    this.actionView.setTag(null);
    this.contentView.setTag(null);
    this.countView.setTag(null);
    // Tagging the root with this binding under the dataBinding id lets code that holds only the
    // root view recover its binding.
    root.setTag(com.quateria.k23.R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 marks the initial bind and bit 0x1 marks a new msgItem. Both fall inside the 0x3
      // mask tested in executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
      // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind; only setVariable and
    // invalidateAll mark this binding dirty.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any pending bit counts, including the 0x2 left by the constructor before the first executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 is accepted; any other id returns false and leaves the item and the
      // flags untouched.
      if (4 == variableId) {
        super.msgItem = (MsgInteractiveItem) variable;
        synchronized(this) {
          // OR-ing keeps any 0x2 still pending, e.g. flags of 0x2 become 0x3 when the item is set
          // before the first pass.
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setVariable that runs during this pass sets a
      // fresh bit and schedules a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MsgInteractiveItem item = msgItem;
    String itemCreatedAtText = null;
    String itemTitleText = null;
    String itemNickname = null;
    String itemContent = null;
    String itemRefer = null;
    boolean itemShowTitle = false;
    boolean itemShowRefer = false;
    String itemAvatar = null;
    String itemTypeText = null;
    boolean itemIsRead = false;
    boolean itemIsReadItemIsReadBoolean1 = false;
    boolean itemShowContent = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every string stays null and every boolean false, so the texts are
        // cleared and unreadLayout is passed true; an item with isRead true passes false instead.
        if (item != null) {
          // read item.createdAtText
          itemCreatedAtText = item.getCreatedAtText();
          // read item.titleText
          itemTitleText = item.getTitleText();
          // read item.nickname
          itemNickname = item.getNickname();
          // read item.content
          itemContent = item.getContent();
          // read item.refer
          itemRefer = item.getRefer();
          // read item.showTitle
          itemShowTitle = item.getShowTitle();
          // read item.showRefer
          itemShowRefer = item.getShowRefer();
          // read item.avatar
          itemAvatar = item.getAvatar();
          // read item.typeText
          itemTypeText = item.getTypeText();
          // read item.isRead
          itemIsRead = item.isRead();
          // read item.showContent
          itemShowContent = item.getShowContent();
        }


        // read item.isRead ? false : true
        itemIsReadItemIsReadBoolean1 = !itemIsRead;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindings.bindSrc(this.avatarView, itemAvatar);
      ViewBindings.bindVisible(this.unreadLayout, itemIsReadItemIsReadBoolean1);
      TextViewBindingAdapter.setText(this.timeText, itemCreatedAtText);
      // timeView receives the title text and follows showTitle, nameView receives content and
      // follows showContent, and contentView receives refer and follows showRefer.
      TextViewBindingAdapter.setText(this.timeView, itemTitleText);
      ViewBindings.bindVisible(this.timeView, itemShowTitle);
      TextViewBindingAdapter.setText(this.nameView, itemContent);
      ViewBindings.bindVisible(this.nameView, itemShowContent);
      TextViewBindingAdapter.setText(this.actionView, itemNickname);
      TextViewBindingAdapter.setText(this.contentView, itemRefer);
      ViewBindings.bindVisible(this.contentView, itemShowRefer);
      TextViewBindingAdapter.setText(this.countView, itemTypeText);
    }
  }
}

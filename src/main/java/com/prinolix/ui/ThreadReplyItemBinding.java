/*
 * Binds one thread comment reply to its views. setItem stores the reply and sets dirty bit 1, and
 * invalidateAll sets the mask to 2; executeBindings later copies the like count text, the canLike
 * flag, the user's avatar, the target nickname and the content onto the views. The dirty mask is
 * read and cleared under the object's lock, so each pending change is applied by exactly one pass.
 * Seven views are mapped at construction, and the view with id btn_delete goes to slot 6.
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
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;

public final class ThreadReplyItemBinding extends ThreadCommentReplyBinding {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bit 1 means the item changed and bit 2 means a full rebind. The starting value -1 sets every
    * bit until the constructor narrows it to 2.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final TextView userNicknameText;
   @NonNull
   public final TextView contentText;

   static {
      viewIdMap.put(R.id.btn_delete, 6);
   }

   public ThreadReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
      // root is an array of root views; mapBindings fills a 7-slot array from them, which the
      // private constructor unpacks by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ThreadReplyItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      // Slots 6, 4 and 1 are handed to the superclass, and the remaining slots are unpacked below.
      // Each view's tag is reset to null once it has been captured.
      super(root[0], (ImageView)bindings[6], (TextView)bindings[4], (ShapeableImageView)bindings[1], bindingComponent);
      this.nameText.setTag((Object)null);
      this.avatarImage.setTag((Object)null);
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      rootLayout.setTag((Object)null);
      LinearLayout innerLayout = (LinearLayout)bindings[2];
      innerLayout.setTag((Object)null);
      this.userNicknameText = (TextView)bindings[3];
      this.userNicknameText.setTag((Object)null);
      this.contentText = (TextView)bindings[5];
      this.contentText.setTag((Object)null);
      // Attaches this binding to each of the root views.
      this.setRootTag(root);
      synchronized(this) {
         // The value 2 makes the first executeBindings write every view even before setItem runs;
         // with no item, that pass writes null texts and passes false to bindVisible.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setItem(@Nullable ThreadCommentReply item) {
      this.item = item;
      synchronized(this) {
         // Example: after a pass has cleared the mask, setItem makes it 1, and 1 & 3 is non-zero,
         // so the next pass rewrites all five views.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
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
      // Returns false because no observable fields are registered, so observed changes never
      // trigger a rebind here.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true from a setItem or invalidateAll call until executeBindings clears the mask.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The snapshot and the clear happen together under the lock, so a setItem that arrives
         // during the pass sets a fresh bit that the next pass picks up.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ThreadCommentReply item = this.item;
      long cover = dirtyFlags & 3L;
      boolean canLike = false;
      String likeCountText = null;
      String userTargetNickname = null;
      String content = null;
      String avatar = null;
      ThreadCommentUser user = null;
      if (cover != 0L) {
         // With a null item, every value stays null or false.
         if (item != null) {
            canLike = item.getCanLikeX();
            likeCountText = item.getLikeCountText();
            userTargetNickname = item.getUserTargetNickname();
            content = item.getContent();
            user = item.getUser();
         }

         // user comes only from the item, so a null item, or a reply whose user is null, leaves
         // avatar null.
         if (user != null) {
            avatar = user.getAvatar();
         }
      }

      if (cover != 0L) {
         TextViewBindingAdapter.setText(this.nameText, likeCountText);
         ViewBindings.bindVisible(this.nameText, canLike);
         ImageViewBindings.bindSrc(this.avatarImage, avatar);
         // The target nickname goes through bindHtml, while the content is set as plain text.
         TextViewBindings.bindHtml(this.userNicknameText, userTargetNickname);
         TextViewBindingAdapter.setText(this.contentText, content);
      }

   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 4 is accepted, and it is routed through setItem; any other id returns
      // false and changes nothing.
      if (4 == variableId) {
         this.setItem((ThreadCommentReply)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}

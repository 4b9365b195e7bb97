/*
 * Binds a VodRank to a title and a list. executeBindings takes the rank's items, column count and
 * header title and hands them to the SimpleVodNoSpaceList and the title TextView. setVariable sets
 * dirty bit 1 and invalidateAll sets the mask to 2; executeBindings applies all three values when
 * either bit is set, then leaves the mask at zero.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.TextViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.data.VodRank;
import com.quateria.k23.R;

import java.util.List;

public final class VodRankBinding extends VodRankItemBinding {
   public long dirtyFlags = -1L;
   @NonNull
   public final TextView titleText;

   public VodRankBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // There are three slots: 0 is the root LinearLayout, 1 the title, and 2 the list passed to
      // the superclass.
      this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
  }

  private VodRankBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (SimpleVodNoSpaceList)bindings[2]);
      this.listView.setTag((Object)null);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[1];
      this.titleText.setTag((Object)null);
      // Lets this binding be found from its root view through the R.id.dataBinding tag.
      view.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Makes the first executeBindings write the list and title even before a VodRank is set.
         this.dirtyFlags = 2L;
      }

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
      // Returns false because no observable fields are registered, so this never requests a
      // rebind.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 4 is accepted; a value that is not a VodRank fails the cast here.
      if (4 == variableId) {
         this.vodRank = (VodRank)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The snapshot and the clear happen together under the lock, so a change made during this
         // pass is kept for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VodRank vodRank = this.vodRank;
      long cover = dirtyFlags & 3L;
      Header header = null;
      List<VodListItem> items = null;
      int cols = 0;
      String title = null;
      if (cover != 0L) {
         // A null vodRank gives the list 0 columns and null items, and leaves the title null.
         if (vodRank != null) {
            items = vodRank.getData();
            header = vodRank.getHeader();
            cols = vodRank.getCols();
         }

         // The title is read only from a non-null header, so a rank without a header binds a null
         // title.
         if (header != null) {
            title = header.getTitle();
         }
      }

      if (cover != 0L) {
         this.listView.setCols(cols);
         this.listView.setItems(items);
         // The title goes through bindHtml rather than plain setText.
         TextViewBindings.bindHtml(this.titleText, title);
      }

   }
}

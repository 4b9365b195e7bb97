/*
 * Concrete data binding for the vod detail screen, which fills the title, description and score
 * views from a VodDetail. The constructor maps all 28 views of the layout into an array and hands
 * them to the base class. It then marks the binding dirty and requests a rebind. setVodDetail,
 * setVariable and invalidateAll record pending work in mDirtyFlags while holding the object's
 * lock. executeBindings later takes and clears those flags, and when either bit is set it pushes
 * the three strings to their views.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c.marketing.ui.MarketingBoxView;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodDetail;
import com.quateria.k23.R;
import com.prinotix.TextViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodDetailBindingImpl extends VodDetailBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view that has a plain id to its slot in the bindings array. Slots 0 to 3 are not
    // listed here, so mapBindings fills them from the root and the tagged views rather than from
    // ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solrenix.film.video.R.id.tag_subscribe, 4);
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_commentary, 5);
    sViewsWithIds.put(com.solrenix.film.video.R.id.list_commentary, 6);
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_subscribe, 7);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_date, 8);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_count, 9);
    sViewsWithIds.put(com.solrenix.film.video.R.id.btn_subscribe, 10);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_down, 11);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_favor, 12);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_feedback, 13);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_share, 14);
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_tv, 15);
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_tv, 16);
    sViewsWithIds.put(com.solrenix.film.video.R.id.detail_source, 17);
    sViewsWithIds.put(com.solrenix.film.video.R.id.source_title, 18);
    sViewsWithIds.put(com.solrenix.film.video.R.id.source_all, 19);
    sViewsWithIds.put(com.solrenix.film.video.R.id.source_container, 20);
    sViewsWithIds.put(com.solrenix.film.video.R.id.list_source, 21);
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_episodes, 22);
    sViewsWithIds.put(com.solrenix.film.video.R.id.episodes_sort, 23);
    sViewsWithIds.put(com.solrenix.film.video.R.id.episodes_all, 24);
    sViewsWithIds.put(com.solrenix.film.video.R.id.list_episode, 25);
    sViewsWithIds.put(com.solrenix.film.video.R.id.ad_detail, 26);
    sViewsWithIds.put(com.solrenix.film.video.R.id.list_block, 27);
  }

  public VodDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 28 is the array length, covering slots 0 to 27 with one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }
  private VodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MarketingBoxView) bindings[26]
        , (com.b.bk.BKTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.c.ui.widget.SimpleListHorizonViewPage) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (com.b.bk.BKLinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[19]
        , (com.b.bk.BKTextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        );
    LinearLayout commentaryLayout = (LinearLayout) bindings[5];
    FrameLayout sourceContainer = (FrameLayout) bindings[20];
    TextView sourceTitle = (TextView) bindings[18];
    // mapBindings located these views by their binding tags, which are now cleared. The root
    // instead carries this binding under the dataBinding tag, so a later lookup from the view
    // finds it.
    this.contentView.setTag(null);
    this.scoreText.setTag(null);
    this.descText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
    // Replaces the all-ones field initial value with 0x2, the initial-bind flag. The first executeBindings
    // therefore pushes texts even if no VodDetail is ever set.
    this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setVodDetail(@Nullable VodDetail vodDetail) {
    this.mVodDetail = vodDetail;
    synchronized(this) {
      // Bit 0x1 marks the VodDetail as changed. OR-ing the bit keeps any pending 0x2 from
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // 4 is the same variable id that setVariable accepts for VodDetail.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 rather than OR-ing it is enough, because executeBindings treats either bit
      // the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to and no rebind is
    // requested.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared in one locked step. A setter that runs after this point
      // sets new bits and triggers its own rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VodDetail vodDetail = mVodDetail;
    String vodDescText = null;
    String title = null;
    String kScoreText = null;

    // With a null VodDetail the three strings stay null and the views are cleared. For example,
    // setVodDetail(null) sets 0x1, and the next pass blanks the title, description and score.
    if ((dirtyFlags & 0x3L) != 0 && vodDetail != null) {
      vodDescText = vodDetail.getVodDescText();
      title = vodDetail.getTitle();
      kScoreText = vodDetail.getKScoreText();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The score text goes through TextViewBindings.bindHtml, while the title and description use
      // the standard setText adapter.
      TextViewBindings.bindHtml(this.scoreText, kScoreText);
      TextViewBindingAdapter.setText(this.descText, vodDescText);
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // For any other id the binding is left untouched and false is returned, which tells the caller
    // the variable does not belong to this layout.
    if (4 == variableId) {
      setVodDetail((VodDetail) variable);
      variableSet = true;
    }
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vodDetail
      flag 1 (0x2L): null
    flag mapping end*/
}

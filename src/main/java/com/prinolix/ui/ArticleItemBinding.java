/*
 * Binds one ArticleCommon onto an article row. The constructor takes six views from mapBindings,
 * clears their tags, registers itself on the root and schedules a first pass. setVariable stores
 * the article under variable id 4 and sets a dirty bit. executeBindings then copies the title,
 * summary, creation text, static image and url into the views. dirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.ArticleCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArticleItemBinding extends ArticleItemBinding2 {

  /**
   * Maps lyt_cover to slot 5, so mapBindings finds that view by its id rather than by a layout
   * tag.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 means the article changed and bit 0x2 means rebind everything; executeBindings clears
   * both.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView createdAtText;

  static {
    viewsWithIds.put(com.solrenix.film.video.R.id.lyt_cover, 5);
  }

  public ArticleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  // the child views are mapped before the superclass constructor runs
  private ArticleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot indices must match the layout: 1 is the cover image, 3 and 2 are the text views kept by
    // the superclass, 0 is the container and 4 is the date text.
    super(bindingComponent, root, (ShapeableImageView) (bindings[1]), (TextView) (bindings[3]),
        (TextView) (bindings[2]));
    FrameLayout coverLayout = (FrameLayout) (bindings[5]);

    coverImage.setTag(null);
    this.container = (RelativeLayout) (bindings[0]);
    this.container.setTag(null);
    this.createdAtText = (TextView) (bindings[4]);
    this.createdAtText.setTag(null);
    this.titleText.setTag(null);
    this.descText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starting at 0x2 lets the first executeBindings pass its mask check even before any article
      // is set.
      this.dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int index, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == index) {
      this.mArticle = (ArticleCommon) variable;
      synchronized(this) {
        // OR keeps a pending 0x2 bit set.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a change that arrives later sets fresh bits and
      // schedules another pass.
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String articleSummary = null;
    String articleTitle = null;
    String articleUrl = null;
    StaticImage iArticleImageStatic = null;
    String iArticleCreatedAtText = null;
    ArticleCommon article = this.mArticle;
    // After setVariable the flags are 1, and 1 & 3 = 1; after invalidateAll, 2 & 3 = 2. Either way
    // all five views are rewritten.
    long dirtyFlagsForArticle = localDirtyFlags & 3;
    if (dirtyFlagsForArticle != 0) {
      // A null article leaves every local null, so the views receive nulls.
      if (article != null) {
        articleTitle = article.getTitle();
        iArticleImageStatic = article.getImageStatic();
        articleUrl = article.getUrl();
        articleSummary = article.getSummary();
        iArticleCreatedAtText = article.getCreatedAtText();
      }
    }
    if (dirtyFlagsForArticle != 0) {
      ImageViewBindings.bindVodCover(this.coverImage, iArticleImageStatic);
      ViewBindings.bindLinkTo(this.container, articleUrl);
      TextViewBindingAdapter.setText(this.createdAtText, iArticleCreatedAtText);
      TextViewBindingAdapter.setText(this.titleText, articleTitle);
      TextViewBindingAdapter.setText(this.descText, articleSummary);
    }
  }
}

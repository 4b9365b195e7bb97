/*
 * Binds a video-on-demand item to a card: a link on the root, the cover image, three corner
 * labels, a badge and a title. Each label is hidden only when its text is an empty string. The id
 * selects one of two looks. Any id other than "0", null included, shows the cover and the title
 * and hides the badge; id "0" hides both and shows the badge. setVariable stores the item and
 * marks it dirty, and executeBindings reads it once and pushes every value.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod10;
import com.quateria.k23.R;

public final class VodItemBinding extends ItemVod10Binding {

    /**
     * Bit 1 marks a new item and bit 2 a full refresh; the constructor replaces the start value
     * with 2 so the first pass fills every view.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BKTextView badgeView;
    @NonNull
    public final BKTextView bottomLabelView;
    @NonNull
    public final BKTextView topLeftLabelView;
    @NonNull
    public final BKTextView topRightLabelView;
    @NonNull
    public final TextView titleView;

    public VodItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The 7 tagged views come in slot order: root, cover, top-left label, top-right label,
        // bottom label, badge and title.
        this(view, component, mapBindings(component, view, 7, null, null));
    }

    private VodItemBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ShapeableImageView)objects[1];
        this.coverImage.setTag(null);
        this.topLeftLabelView = (BKTextView)objects[2];
        this.topLeftLabelView.setTag(null);
        this.topRightLabelView = (BKTextView)objects[3];
        this.topRightLabelView.setTag(null);
        this.bottomLabelView = (BKTextView)objects[4];
        this.bottomLabelView.setTag(null);
        this.badgeView = (BKTextView)objects[5];
        this.badgeView.setTag(null);
        this.titleView = (TextView)objects[6];
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the framework find it from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an item set during binding sets
            // a fresh bit and is bound on the next pass.
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Vod10 vod = this.vod;
        long flags = bindingFlags & 3L;
        String bottomLabelText = null;
        String topRightLabelText = null;
        String topLeftLabelText = null;
        String title = null;
        String id = null;
        StaticImage cover = null;
        String linkUrl = null;
        boolean bottomLabelShow = false;
        boolean topRightLabelShow = false;
        boolean topLeftLabelShow = false;
        boolean coverShow = false;
        boolean titleShow = false;
        if(flags != 0L) {
            if(vod != null) {
                bottomLabelText = vod.getBottomLabel();
                topRightLabelText = vod.getTopRightLabel();
                topLeftLabelText = vod.getTopLeftLabel();
                title = vod.getTitle();
                id = vod.getId();
                cover = vod.getImageStatic();
                linkUrl = vod.getUrl();
            }
            // A label counts as empty only for a non-null empty string. For example, a top-right
            // label of "" is hidden, while "HD" is shown.
            boolean bottomLabelEmpty = bottomLabelText == null ? false : bottomLabelText.isEmpty();
            boolean topRightEmpty = topRightLabelText == null ? false : topRightLabelText.isEmpty();
            boolean topLeftEmpty = topLeftLabelText == null ? false : topLeftLabelText.isEmpty();
            // isVideo and isBlank are exact opposites. Id "0" gives isVideo false and isBlank
            // true; id "12" or a null id gives the reverse.
            boolean isVideo = !"0".equals(id);
            boolean isBlank = "0".equals(id);
            bottomLabelShow = !bottomLabelEmpty;
            topRightLabelShow = !topRightEmpty;
            topLeftLabelShow = !topLeftEmpty;
            // coverShow drives both the cover and the title, while titleShow drives the badge, so
            // the badge never shows together with them.
            coverShow = isVideo;
            titleShow = isBlank;
        }
        if(flags != 0L) {
            ViewBindings.bindLinkTo(rootLayout, linkUrl);
            // Visibility is set before the image is loaded, and the cover is still passed to
            // bindVodCover when the view is hidden.
            ViewBindings.bindVisible(coverImage, coverShow);
            ImageViewBindings.bindVodCover(coverImage, cover);
            TextViewBindingAdapter.setText(topLeftLabelView, topLeftLabelText);
            ViewBindings.bindVisible(topLeftLabelView, topLeftLabelShow);
            TextViewBindingAdapter.setText(topRightLabelView, topRightLabelText);
            ViewBindings.bindVisible(topRightLabelView, topRightLabelShow);
            TextViewBindingAdapter.setText(bottomLabelView, bottomLabelText);
            ViewBindings.bindVisible(bottomLabelView, bottomLabelShow);
            ViewBindings.bindVisible(badgeView, titleShow);
            TextViewBindingAdapter.setText(titleView, title);
            // The title uses the same condition as the cover, not titleShow.
            ViewBindings.bindVisible(titleView, coverShow);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if(4 == variableId) {
            // Variable 4 sets the item; the cast throws ClassCastException if the value is not a
            // Vod10.
            this.vod = (Vod10)value;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}

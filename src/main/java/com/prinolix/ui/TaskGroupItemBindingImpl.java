/*
 * Binds a TaskGroup to a list row: a label, a cover image, an edit-mode icon and three text views.
 * The constructor maps the layout's views into eight slots, clears their tags and registers this
 * object on the root. It then marks everything dirty and asks for a rebind. setGroup, or
 * setVariable with id 4, stores the group, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under a lock, reads the group and writes text,
 * visibility and image into the views. Bit 0x2 in mDirtyFlags means a full rebind, and the flags
 * are the only state the setters and executeBindings share.
 */
package com.prinolix.ui;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.TaskGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskGroupItemBindingImpl extends DownloadGroupItemBinding {

    /**
     * Lists views that have an id but no binding expression; the cover frame is assigned slot 7 of
     * the bindings array here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor replaces
     * it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final BKTextView infoLabel;
    @NonNull
    public final BKTextView infoLabelRight;
    @NonNull
    public final TextView groupDescText;

    static  {
        sViewsWithIds.put(R.id.lyt_cover, 7);
    }

    public TaskGroupItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 8 slots: 0 is the root, 1 to 6 are bound views and 7 is the cover frame
        // placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TaskGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 5 become the superclass fields icon, image and groupDesc; the constructor
        // below reads the rest of the slots itself.
        super(bindingComponent, root, ((ImageView) bindings[1]),((ShapeableImageView) bindings[2]),((TextView) bindings[5]));
        FrameLayout coverLayout = ((FrameLayout) bindings[7]);
        this.icon.setTag(null);
        this.image.setTag(null);
        RelativeLayout root_ = ((RelativeLayout) bindings[0]);
        root_.setTag(null);
        infoLabel = ((BKTextView) bindings[3]);
        infoLabel.setTag(null);
        infoLabelRight = ((BKTextView) bindings[4]);
        infoLabelRight.setTag(null);
        groupDescText = ((TextView) bindings[6]);
        groupDescText.setTag(null);
        groupDesc.setTag(null);
        // Tagging the root lets later lookups on this view return this same binding instead of
        // binding it again.
        root.setTag(com.quateria.k23.R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the full-rebind bit, so the first executeBindings applies every value even
            // before a group is set.
            mDirtyFlags = 0x2L;
        }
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
        // No observable fields are tracked, so the row only refreshes through setGroup or
        // invalidateAll.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setGroup(@Nullable TaskGroup group) {
        this.group = group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same variable id that setVariable accepts for the group.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and leaves this binding unchanged.
        if (4 == variableId) {
            setGroup((TaskGroup) variable);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setGroup that runs during binding
            // sets a fresh bit and gets another pass, and the change is not lost.
            mDirtyFlags = 0;
        }
        TaskGroup group = this.group;
        // The mask covers both the group-changed bit 0x1 and the full-rebind bit 0x2; if neither
        // is set, no view is touched.
        long changed = dirtyFlags & 0x3L;
        String bottomLabel = null;
        Uri cover = null;
        String topRightLabel;
        String title;
        String desc;
        boolean editMod;
        boolean showBottomLabel;
        boolean showTopRightLabel;

        if (changed != 0) {
            if (group != null) {
                bottomLabel = group.getBottomLabel();
                topRightLabel = group.getTopRightLabel();
                title = group.getTitle();
                desc = group.getGroupDesc();
                editMod = group.isEditMod();
                cover = group.getCoverFile();
            } else {
                topRightLabel = null;
                title = null;
                desc = null;
                editMod = false;
            }
            // A label is hidden only when it is a non-null empty string. For example, bottomLabel
            // "" gives bottomLabelEmpty true and showBottomLabel false, but a null bottomLabel
            // still counts as shown.
            boolean bottomLabelEmpty = bottomLabel != null && bottomLabel.isEmpty();
            boolean topRightLabelEmpty = topRightLabel != null && topRightLabel.isEmpty();
            showBottomLabel = !bottomLabelEmpty;
            showTopRightLabel = !topRightLabelEmpty;
        } else {
            topRightLabel = null;
            title = null;
            desc = null;
            showTopRightLabel = false;
            editMod = false;
            showBottomLabel = false;
        }
        if (changed != 0) {
            // The icon is visible only while the group is in edit mode.
            ViewBindings.bindVisible(this.icon, editMod);
            ImageViewBindings.bindLocalSrc(this.image, cover);
            TextViewBindingAdapter.setText(this.infoLabel, bottomLabel);
            ViewBindings.bindVisible(this.infoLabel, showBottomLabel);
            TextViewBindingAdapter.setText(this.infoLabelRight, topRightLabel);
            ViewBindings.bindVisible(this.infoLabelRight, showTopRightLabel);
            TextViewBindingAdapter.setText(this.groupDescText, desc);
            // The superclass field groupDesc receives the title, while groupDescText receives the
            // description.
            TextViewBindingAdapter.setText(this.groupDesc, title);
        }
    }
}

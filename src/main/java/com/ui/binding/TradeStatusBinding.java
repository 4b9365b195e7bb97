/*
 * Fills a trade-status layout from a TradeStatus value using data binding. The public constructor
 * maps eight tagged views, keeps seven of them, registers itself on the root and schedules a first
 * bind. setVariable accepts only variable id 4, stores it in tradeStatus and sets bit 0x1, while
 * construction and invalidateAll set bit 0x2. executeBindings takes and clears these bits under
 * the object's lock. Any set bit rereads the status and pushes its text, color, image, visibility
 * and voucher list into the views, and only bit 0x2 also sets the voucher list to three columns.
 * No observable fields are watched, so changes inside a TradeStatus appear only after setVariable
 * or invalidateAll.
 */
package com.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKTextView;
import com.prinotix.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.sb.data.TradeStatus;
import com.solrenix.film.sb.util.SimpleVoucherList;
import com.quateria.k23.R;

public final class TradeStatusBinding extends TradeStatusSectionBinding {

    /**
     * Bit 0x1 marks a new tradeStatus and bit 0x2 a full refresh. The -1 from the initializer is
     * overwritten with 0x2 in the constructor, so a new binding starts with only the refresh bit
     * set.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final BKTextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final SimpleVoucherList mboundView7;

    public TradeStatusBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // the views are mapped before the superclass constructor runs
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, null));
    }

    private TradeStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings filled an array of 8: slot 0 is the root LinearLayout and slots 1 to 7 are
        // the views kept below. Clearing each tag removes the marker that was used to locate that
        // view.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BKTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SimpleVoucherList) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be retrieved from that
        // view later, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starting from 0x2 makes the first scheduled pass push every value and apply the
                // column count, even if setVariable is never called.
                dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Only id 4 is handled. Any other id leaves the flags and tradeStatus untouched and
        // returns false.
        if (4 == variableId) {
            this.tradeStatus = (TradeStatus) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // OR-ing in 0x1 keeps a pending 0x2. For example, right after construction the flags
            // become 0x3, so the next pass both rebinds the status and sets the column count.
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
        // Copying and zeroing under the lock means a setVariable that arrives while this pass runs
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statusStatusAtText = null;
        java.lang.String statusStatusName = null;
        java.lang.String statusKefuUrl = null;
        int statusColorId = 0;
        boolean statusVouchersIsEmpty = false;
        java.lang.String statusRemark = null;
        boolean statusRemarkIsEmpty = false;
        int statusRingResId = 0;
        boolean statusIsFail = false;
        boolean voucherListEmptyValueNot = false;
        boolean statusRemarkIsEmptyVoucherListEmptyValue = false;
        // Read once into a local, so the whole pass works on one status reference even if
        // setVariable replaces the field meanwhile.
        com.solrenix.film.sb.data.TradeStatus status = tradeStatus;
        java.util.List<com.solrenix.film.sb.data.ItemVoucher> statusVouchers = null;

        // 0x3 is the union of both bits, so either a new status or a full refresh forces a reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null status every value keeps its default: null texts and list, 0
                // resource ids, and false for the fail flag.
                if (status != null) {
                    // read status.Status At Text
                    statusStatusAtText = status.getStatusAtText();
                    // read status.Status Name
                    statusStatusName = status.getStatusName();
                    // read status.kefu Url()
                    statusKefuUrl = status.kefuUrl();
                    // read status.vouchers
                    statusVouchers = status.getVouchers();
                    // read status.color Id
                    statusColorId = status.getColorId();
                    // read status.remark
                    statusRemark = status.getRemark();
                    // read status.is Fail
                    statusIsFail = status.isFail();
                    // read status.ring Res Id
                    statusRingResId = status.getRingResId();
                }


                // A null list counts as not empty, because statusVouchersIsEmpty stays false, so
                // mboundView6 later gets true. A null remark works the same way for mboundView4,
                // while an empty remark string makes isEmpty true and passes false.
                if (statusVouchers != null) {
                    // read status.vouchers.empty
                    statusVouchersIsEmpty = statusVouchers.isEmpty();
                }
                if (statusRemark != null) {
                    // read status.remark.empty
                    statusRemarkIsEmpty = statusRemark.isEmpty();
                }
                // read !status.vouchers.empty
                voucherListEmptyValueNot = !statusVouchersIsEmpty;
                // read !status.remark.empty
                statusRemarkIsEmptyVoucherListEmptyValue = !statusRemarkIsEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdaptersKt.loadImage(this.mboundView1, statusRingResId);
            TextViewBindingAdapter.setText(this.mboundView2, statusStatusName);
            // A color id of 0 skips setTextColor and leaves mboundView2's current color. A nonzero
            // id is resolved against the view's own context.
            if (statusColorId != 0) {
                Context context = this.mboundView2.getContext();
                // reads the shared lock so its holder class is loaded
                this.mboundView2.setTextColor(ContextCompat.getColor(context, statusColorId));
            }
            TextViewBindingAdapter.setText(this.mboundView3, statusStatusAtText);
            TextViewBindingAdapter.setText(this.mboundView4, statusRemark);
            // The remark view receives !remark.isEmpty(), and mboundView5 receives the status's
            // fail flag after being given statusKefuUrl.
            ViewBindings.bindVisible(this.mboundView4, statusRemarkIsEmptyVoucherListEmptyValue);
            ViewBindings.bindLinkTo(this.mboundView5, statusKefuUrl);
            ViewBindings.bindVisible(this.mboundView5, statusIsFail);
            ViewBindings.bindVisible(this.mboundView6, voucherListEmptyValueNot);
            // The list is handed over exactly as read, including null when the status or its
            // vouchers are null.
            this.mboundView7.setItems(statusVouchers);
        }
        // Only a full refresh from construction or invalidateAll reapplies the fixed three-column
        // count. A plain setVariable, which adds just 0x1, skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setCols(3);
        }
    }
}

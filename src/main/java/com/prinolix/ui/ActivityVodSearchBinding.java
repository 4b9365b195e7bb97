/*
 * Maps the search layout's 22 views that have ids into numbered slots, hands them to the
 * superclass, then exposes them again under the screen's names, with the no-network include
 * reduced to RetryViews. Each setter, reached directly, through the renamed accessors or through
 * setVariable, records a dirty bit in mark, which notifies the property id and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, then toggles either the loading, data
 * and empty views or the type's label, warning and retry views, depending on which bits were set.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.R;

/**
 * The search screen's binding (activity_vod_search): every view by id, the state include as its
 * own binding. Once the screen sets hasData or isLoading, the loading view shows while loading,
 * the data layout once there is data, the empty view when neither.
 */
public final class ActivityVodSearchBinding extends VodSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the id's slot in the bindings array that the private constructor casts,
        // with slot 0 the root. Moving a number without moving its cast puts a different view in
        // that slot, so the cast throws ClassCastException or a field gets the wrong view.
        sViewsWithIds.put(R.id.ad_box, 1);
        sViewsWithIds.put(R.id.back_text, 2);
        sViewsWithIds.put(R.id.clear_search, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.confirm_text, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.data_layout, 7);
        sViewsWithIds.put(R.id.history_list, 8);
        sViewsWithIds.put(R.id.hot_list, 9);
        sViewsWithIds.put(R.id.phrase_list, 10);
        sViewsWithIds.put(R.id.suggest_list, 11);
        sViewsWithIds.put(R.id.type_list, 12);
        sViewsWithIds.put(R.id.types_list, 13);
        sViewsWithIds.put(R.id.view_scroll, 14);
        sViewsWithIds.put(R.id.lyt_empty, 15);
        sViewsWithIds.put(R.id.lyt_loading, 16);
        sViewsWithIds.put(R.id.lyt_search, 17);
        sViewsWithIds.put(R.id.lyt_state, 18);
        sViewsWithIds.put(R.id.lyt_title, 19);
        sViewsWithIds.put(R.id.txt_cancel, 20);
        sViewsWithIds.put(R.id.txt_keyword, 21);
        sViewsWithIds.put(R.id.txt_warn, 22);
    }

    // The views under the names the search screen (VodSearchActivity) reads.
    public final EditText txtSearch;
    public final CenteredTitleBar titleBar;
    public final TextView btnCancel;
    public final RecyclerView resultList;
    public final TextView btnClearHistory;
    public final BKFrameLayout btnChangeHot;
    public final MarketingBoxView adBanner;
    public final RecyclerView headerLayout;
    public final RecyclerView tagList;
    public final RecyclerView listTab;
    public final BKTextView btnTop;
    public final RetryViews noNetwork;
    public final TextView btnFeedback;
    public final TextView noticeText;
    public final TextView cancelText;
    /** The view that takes the focus off the text field once a search is sent (the search bar). */
    public final View focusHolder;

    /** The no-network state's retry button under the name the screen reads. */
    public static final class RetryViews {
        public final View btnRetry;

        RetryViews(ButtonRetryBinding state) {
            this.btnRetry = state.retryButton;
        }
    }

    // bits 0x1 type, 0x2 hasData, 0x4 isLoading, 0x8 isRefreshing, 0x10 first full bind
    public long mDirtyFlags = -1L;

    public ActivityVodSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 23 slots: the root in slot 0 and the 22 ids in slots 1 to 22. No include table
        // is passed, so slot 18 holds the include's root view, which ButtonRetryBinding.bind
        // wraps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivityVodSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MarketingBoxView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (BKTextView) bindings[5],
                (BKFrameLayout) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8],
                (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11],
                (RecyclerView) bindings[12], (RecyclerView) bindings[13], (NestedScrollView) bindings[14],
                (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17],
                ButtonRetryBinding.bind((View) bindings[18]), (CenteredTitleBar) bindings[19],
                (TextView) bindings[20], (EditText) bindings[21], (TextView) bindings[22]);
        // Each renamed field aliases a view the superclass already holds under its id name, so
        // both names reach the same view. For example resultList is the history_list view and
        // btnTop is confirm_text.
        txtSearch = txtKeyword;
        titleBar = lytTitle;
        btnCancel = txtCancel;
        resultList = historyList;
        btnClearHistory = clearSearch;
        btnChangeHot = contentLayout;
        adBanner = adBox;
        headerLayout = typesList;
        tagList = phraseList;
        listTab = typeList;
        btnTop = confirmText;
        noNetwork = new RetryViews(lytState);
        btnFeedback = backText;
        noticeText = txtWarn;
        cancelText = labelText;
        focusHolder = lytSearch;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        synchronized (this) {
            // This replaces the initial -1 with the full-bind bit alone. On the first pass 0x10
            // matches only the 0x11 mask, so the type's views are set and the state views wait for
            // a setter.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setType(int type) {
        this.mType = type;
        mark(0x1L, 1);
    }

    @Override
    public final void setHasData(boolean hasData) {
        this.mHasData = hasData;
        mark(0x2L, 2);
    }

    @Override
    public final void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        mark(0x4L, 3);
    }

    @Override
    public final void setIsRefreshing(boolean isRefreshing) {
        this.mIsRefreshing = isRefreshing;
        mark(0x8L, 4);
    }

    // The screen's states under its names: selectedTab is the type (1 start, 2 results, 3 none
    // found, 4 failed), empty/showSuggest the suggestions shown (hasData), loading the hot words
    // shown, refreshing the history shown.
    public int getSelectedTab() { return mType; }

    public void setSelectedTab(int selectedTab) { setType(selectedTab); }

    public boolean getEmpty() { return mHasData; }

    public void setEmpty(boolean empty) { setHasData(empty); }

    public boolean getShowSuggest() { return mHasData; }

    /**
     * setEmpty and setShowSuggest both write the one hasData value, so the last call wins and
     * getEmpty always equals getShowSuggest.
     */
    public void setShowSuggest(boolean showSuggest) { setHasData(showSuggest); }

    public boolean getLoading() { return mIsLoading; }

    public void setLoading(boolean loading) { setIsLoading(loading); }

    public boolean getRefreshing() { return mIsRefreshing; }

    public void setRefreshing(boolean refreshing) { setIsRefreshing(refreshing); }

    private void mark(long flag, int fieldId) {
        synchronized (this) {
            // Because the bit is ORed in, bits from several setters called before the rebind runs
            // are all handled in that one pass.
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, so any pending bits are replaced by the
            // full-bind bit, which drives only the type's views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 1 to 4 match the fieldIds that mark notifies. A null value throws
            // NullPointerException on unboxing and a value of the wrong type throws
            // ClassCastException. Any other id returns false and changes nothing.
            case 1: setType((Integer) variable); return true;
            case 2: setHasData((Boolean) variable); return true;
            case 3: setIsLoading((Boolean) variable); return true;
            case 4: setIsRefreshing((Boolean) variable); return true;
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set while the views are being
            // written stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The 0x6 mask is hasData or isLoading. For example, hasData false and isLoading true
        // shows only the loading view, both false shows only the empty view, and both true shows
        // the loading and data views together.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewBindings.bindVisible(this.lytLoading, mIsLoading);
            ViewBindings.bindVisible(this.dataLayout, mHasData);
            ViewBindings.bindVisible(this.lytEmpty, !mHasData && !mIsLoading);
        }
        // the type's own views: the result count (2), the none-found notice (3), retry (4)
        if ((dirtyFlags & 0x11L) != 0L) {
            // This runs when the type changed or on the full bind (0x11). Type 2 shows only the
            // count label, while type 1 or any value outside 2 to 4 hides all three.
            ViewBindings.bindVisible(this.labelText, mType == 2);
            ViewBindings.bindVisible(this.txtWarn, mType == 3);
            ViewBindings.bindVisible(this.lytState.getRoot(), mType == 4);
        }
    }
}

/*
 * Holds selection-mode state for a list screen and publishes changes through VersionedLiveData.
 * The total and selected counts derive a SelectionState, which is sent on stateEvent; the mode
 * flag goes out on selectionModeEvent; confirmDelete sends the action key on messageEvent. Every
 * setter returns early on an unchanged value, so observers hear only real changes. The second half
 * of the class exposes the same fields and events under other names.
 */
package com.belvitro;

import android.app.Application;

import com.velmetia.VersionedLiveData;
import androidx.lifecycle.AndroidViewModel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionViewModel extends AndroidViewModel {

    /**
     * Both counts start at 0, so the initial state None matches them.
     */
    public int totalCount;
    public int selectedCount;

    @NotNull
    public SelectionState selectionState = SelectionState.None;

    public boolean selectionMode;
    /**
     * These flags default to true, and nothing in this class changes them.
     */
    public boolean canSelectAll = true;
    public boolean canDelete = true;
    public boolean canShare = true;

    @NotNull
    public final VersionedLiveData<Object> dataEvent = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<String> messageEvent = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<Boolean> selectionModeEvent = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<SelectionState> stateEvent = new VersionedLiveData<>();

    @NotNull
    public String actionKey = "vodDelete";

    public SelectionViewModel(@NotNull Application application) {
        super(application);
    }

    /**
     * Example: with totalCount 5, a count of 5 gives All and a count of 2 gives Partial. A
     * repeated count returns before any event, including 0 while the count is already 0.
     */
    public final void setSelectedCount(int count) {
        if (selectedCount == count) return;
        selectedCount = count;

        SelectionState newState;
        // Zero is tested first, so an empty list with nothing selected is None, not All.
        if (count == 0) {
            newState = SelectionState.None;
        } else if (count == totalCount) {
            newState = SelectionState.All;
        } else {
            newState = SelectionState.Partial;
        }
        selectionState = newState;
        stateEvent.dispatchValue(newState);
    }

    /**
     * Recomputes the state against the current selectedCount, so the two counts may be set in
     * either order. For example, 5 of 5 selected is All, and raising the total to 6 makes it
     * Partial.
     */
    public final void setTotalCount(int count) {
        if (totalCount == count) return;
        totalCount = count;

        SelectionState newState;
        if (selectedCount == 0) {
            newState = SelectionState.None;
        } else if (selectedCount == count) {
            newState = SelectionState.All;
        } else {
            newState = SelectionState.Partial;
        }
        selectionState = newState;
        stateEvent.dispatchValue(newState);
    }

    /**
     * Dispatches no event; the new key takes effect on the next confirmDelete or isDeleteAction.
     */
    public final void setActionKey(@NotNull String key) {
        if (Objects.equals(actionKey, key)) return;
        actionKey = key;
    }

    public final void setSelectionMode(boolean mode) {
        if (selectionMode == mode) return;
        selectionMode = mode;
        selectionModeEvent.dispatchValue(mode);
    }

    // The same state under the names the history screen (EditModeViewModel) and the favourite films list use

    public final boolean isEdit() {
        return selectionMode;
    }

    public final void switchEditMode(boolean mode) {
        setSelectionMode(mode);
    }

    @NotNull
    public final VersionedLiveData<Boolean> getEditModeData() {
        return selectionModeEvent;
    }

    @NotNull
    public final VersionedLiveData<SelectionState> getSelectStateData() {
        return stateEvent;
    }

    @NotNull
    public final SelectionState getSelectState() {
        return selectionState;
    }

    @NotNull
    public final VersionedLiveData<String> getActionEvent() {
        return messageEvent;
    }

    @NotNull
    public final VersionedLiveData<Object> getRefreshEvent() {
        return dataEvent;
    }

    @NotNull
    public final String getDeleteAction() {
        return actionKey;
    }

    /** The message is this list's own action (its delete). */
    public final boolean isDeleteAction(@Nullable String message) {
        return Objects.equals(actionKey, message);
    }

    /** Sends this list's action to its observers (the delete was confirmed). */
    public final void confirmDelete() {
        messageEvent.dispatchValue(actionKey);
    }

    /**
     * Alias of setTotalCount, with the same early return on an unchanged count.
     */
    public final void updateTotalCount(int count) {
        setTotalCount(count);
    }

    public final void updateSelectedCount(int count) {
        setSelectedCount(count);
    }
}

package com.video.download;

import android.app.Application;

import com.velmetia.VersionedLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class DownloadViewModel extends AndroidViewModel {

    @NotNull
    public final VersionedLiveData<Boolean> editModeLive = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<Object> refreshSignal = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<Object> selectAllSignal = new VersionedLiveData<>();

    @NotNull
    public final VersionedLiveData<Object> deleteSignal = new VersionedLiveData<>();

    /** The same signals under the names the download pages use: a row's selection changed; a delete happened. */
    @NotNull
    public final VersionedLiveData<Object> selectionState = selectAllSignal;

    @NotNull
    public final VersionedLiveData<Object> deleteEvent = deleteSignal;

    @NotNull
    public String groupTag = "DW_GROUP";
    public int pageNumber;
    public int selectedIndex;
    public boolean editMode;

    public DownloadViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Always stores the index; only with refresh set does it fire deleteSignal, each time with a
     * new object.
     */
    public final void selectIndex(int i, boolean refresh) {
        this.selectedIndex = i;
        if (refresh) {
            Object obj = new Object();
            this.deleteSignal.dispatchValue(obj);
        }
    }

    /** selectIndex under the name the task page calls (its task count). */
    public final void updateTaskCount(int count, boolean refresh) {
        selectIndex(count, refresh);
    }

    /** selectIndex under the name the group page calls (the unfinished tasks, counted on the task tab). */
    public final void setPendingCount(int count, boolean refresh) {
        selectIndex(count, refresh);
    }

    /** The group page's count (pageNumber, read by the download screen's edit button). */
    public final int getGroupCount() {
        return pageNumber;
    }

    public final void setGroupCount(int count) {
        pageNumber = count;
    }

    public final boolean isEditMode() {
        return editMode;
    }

    /** setEditMode under the name the task page calls. */
    public final void switchEditMode(boolean z) {
        setEditMode(z);
    }

    /**
     * Dispatches only on a real change, so repeating the current value notifies no observer.
     */
    public final void setEditMode(boolean z) {
        if (this.editMode == z) {
            return;
        }
        this.editMode = z;
        this.editModeLive.dispatchValue(z);
    }
}

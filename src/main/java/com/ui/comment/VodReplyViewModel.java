package com.ui.comment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import com.velmetia.VersionedLiveData;
import com.solrenix.film.video.data.VodReplyEvent;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VodReplyViewModel extends AndroidViewModel {

    @NotNull
    public final VersionedLiveData<Integer> countLive;

    @NotNull
    public final VersionedLiveData<Object> anyLive;

    @NotNull
    public final VersionedLiveData<VodReplyEvent> replyLive;
    @NotNull
    public final VersionedLiveData<VodReplyEvent> sentReplyLive;
    @NotNull
    public String searchText;
    @NotNull
    public String sortOrder;

    public VodReplyViewModel(@NotNull Application application) {
        super(application);
        this.countLive = new VersionedLiveData<>();
        this.anyLive = new VersionedLiveData<>();
        this.replyLive = new VersionedLiveData<>();
        this.sentReplyLive = new VersionedLiveData<>();
        this.searchText = "";
        this.sortOrder = "";
        Intrinsics.checkNotNull(application, "application");
    }

    /** A tap on a comment or reply to answer it: the rows post it, the screen opens the reply input (replyLive). */
    @NotNull
    public final VersionedLiveData<VodReplyEvent> getReplyEvent() {
        return replyLive;
    }

    /** anyLive and countLive under the names the film screen reads. */
    @NotNull
    public final VersionedLiveData<Object> getPageState() {
        return anyLive;
    }

    @NotNull
    public final VersionedLiveData<Integer> getCommentCount() {
        return countLive;
    }
}

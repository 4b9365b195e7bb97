/*
 * Holds state for the review screen: a versioned live-data stream of reply events, plus public
 * source and keyword strings that start empty and can be reassigned by callers. refresh only posts
 * a fixed event name to the app's event bus and touches none of this state.
 */
package com.pelvonix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import com.velmetia.VersionedLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VideoReplyEvent;

import org.jetbrains.annotations.NotNull;

public final class ReviewViewModel extends AndroidViewModel {
    @NotNull
    public final VersionedLiveData<VideoReplyEvent> replyEvents;
    @NotNull
    public String source;
    @NotNull
    public String keyword;

    public ReviewViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.replyEvents = new VersionedLiveData<>();
        this.source = "";
        this.keyword = "";
    }

    /** After a reply is deleted: the comment lists reload (the event the short-video comment list observes). */
    public final void refresh() {
        // Subscribers must match this exact string. Nothing in this model reloads anything itself.
        com.velmetia.EventBus.post("eventUpdateReplyVideo");
    }
}

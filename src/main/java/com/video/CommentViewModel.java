/*
 * An Android view model that holds one live-data stream of video comment events and exposes it
 * through two getters.
 */
package com.video;

import android.app.Application;

import com.solrenix.film.video.data.VideoCommentEvent;

import org.jetbrains.annotations.NotNull;

public final class CommentViewModel extends androidx.lifecycle.AndroidViewModel {

    @NotNull
    public final com.velmetia.VersionedLiveData<VideoCommentEvent> commentEvents;

    public CommentViewModel(@NotNull Application application) {
        super(application);
        new com.velmetia.VersionedLiveData<>();
        // This is the only instance stored. Both getters return it, so observers of either name
        // see the same events.
        commentEvents = new com.velmetia.VersionedLiveData<>();
        new com.velmetia.VersionedLiveData<>();
        com.lannolin.Registry.register(new com.lannolin.Entry<>());
    }

    /** The comment events under the names the short-video comment list and rows read. */
    @NotNull
    public final com.velmetia.VersionedLiveData<VideoCommentEvent> getCommentEvent() {
        return commentEvents;
    }

    @NotNull
    public final com.velmetia.VersionedLiveData<VideoCommentEvent> getEvents() {
        return commentEvents;
    }
}

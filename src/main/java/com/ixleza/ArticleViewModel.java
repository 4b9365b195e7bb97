/*
 * Holds the state of an article screen, scoped through AndroidViewModel: two event streams, one
 * for comment events and one for reply events, plus the article's title and URL.
 */
package com.ixleza;

import android.app.Application;

import com.velmetia.VersionedLiveData;
import com.solrenix.film.video.data.ArticleCommentEvent;
import com.solrenix.film.video.data.ArticleReplyEvent;

import org.jetbrains.annotations.NotNull;

public final class ArticleViewModel extends androidx.lifecycle.AndroidViewModel {
    @NotNull
    public final VersionedLiveData<ArticleCommentEvent> commentEvents = new VersionedLiveData<>();
    @NotNull
    public final VersionedLiveData<ArticleReplyEvent> replyEvents = new VersionedLiveData<>();
    /**
     * Starts as an empty string rather than null, so it can be read before a title is assigned.
     */
    @NotNull
    public String title = "";
    @NotNull
    public String url = "";

    /** The reply events (replyEvents), under the name the reply rows post to. */
    @NotNull
    public VersionedLiveData<ArticleReplyEvent> getReplyEvent() {
        return replyEvents;
    }

    /**
     * A single Application parameter is the constructor shape that the default view-model
     * factories can call for an AndroidViewModel subclass.
     */
    public ArticleViewModel(@NotNull Application application) {
        super(application);
    }
}

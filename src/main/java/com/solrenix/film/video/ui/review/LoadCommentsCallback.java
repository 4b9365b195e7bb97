/*
 * Consumes one page of comments returned for a VideoCommentDialog load. On a refresh it resets a
 * shared failure counter to zero and switches the dialog's state layout to content or error. On
 * any successful page it does three things. It gives the adapter the items and the next-page
 * cursor, and updates the title with the comment count. It also records which comments and replies
 * are liked or deletable, in separate state holders keyed by id.
 */
package com.solrenix.film.video.ui.review;

import android.widget.TextView;

import com.c.data.XuSimpleResult;
import com.selbenor.AnalyticsFactory;
import com.jalrodor.CdnRetryInterceptor;
import com.helper.StringResources;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.data.VideoCommentReply;
import com.state.CanDeleteState;
import com.state.HasLikeState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LoadCommentsCallback extends Lambda implements Function1 {
    final boolean $isRefresh;
    final VideoCommentDialog $this_loadComments;

    public LoadCommentsCallback(boolean z, VideoCommentDialog videoCommentDialog) {
        super(1);
        this.$isRefresh = z;
        this.$this_loadComments = videoCommentDialog;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 signature; the typed overload below does the work.
        invoke((XuSimpleResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<VideoCommentList> it) {
        // Only a refresh touches the counter and the page state; a load-more page leaves the state
        // layout as it is.
        if (this.$isRefresh) {
            // Reset the failure counter once a refresh has answered
            Integer resetValue = 0;
            if (resetValue == null) {
                CdnRetryInterceptor.logicFailCount++;
            } else {
                CdnRetryInterceptor.logicFailCount = resetValue;
            }
            // A failed refresh shows the error layout and skips the success block below, so the
            // adapter keeps whatever it showed before.
            if (it.isSuccess()) {
                VideoCommentDialog dialog = this.$this_loadComments;
                dialog.getStateLayout().showContent();
            } else {
                VideoCommentDialog dialog = this.$this_loadComments;
                dialog.getStateLayout().showError();
            }
        }
        if (it.isSuccess()) {
            this.$this_loadComments.adapter.setHasMore(true);
            // The next cursor becomes the adapter's tip, which loadComments sends as the page
            // token on the next request.
            this.$this_loadComments.adapter.setTip(it.getData().getNext());
            // An empty next cursor passes false as the more-pages flag, marking this page as the
            // last one. isRefresh is passed along with the items.
            this.$this_loadComments.adapter.setItems(it.getData().getItems(), it.getData().getNext().length() > 0, this.$isRefresh);
            // A count above one picks the counted title string; a count of 0 or 1 picks the plain
            // one. For example, a count of 5 selects the counted string, which is then formatted
            // with 5.
            String str = StringResources.getString2(it.getData().getVideo().getCommentCount() > 1
                    ? R.string.common_comment_tab_comment_count : R.string.common_comment_tab_comment);
            TextView textView = this.$this_loadComments.getBinding().titleView;
            // The chosen string is formatted with the count as its single argument, and the result
            // is written to the dialog's title view.
            AnalyticsFactory.setFormattedText(new Object[]{it.getData().getVideo().getCommentCount()}, 1, str, "format(this, *args)",
                    textView);
            VideoCommentDialog videoCommentDialog = this.$this_loadComments;
            // Only true flags are written. An item that is not liked or not deletable leaves any
            // earlier state for its id unchanged.
            for (VideoCommentItem videoCommentItem : it.getData().getItems()) {
                if (videoCommentItem.getHasLike()) {
                    ((HasLikeState) videoCommentDialog.likeViewModel.getValue()).setState(videoCommentItem.getId(), Boolean.TRUE);
                }
                if (videoCommentItem.getCanDeleteX()) {
                    ((CanDeleteState) videoCommentDialog.deleteViewModel.getValue()).setState(videoCommentItem.getId(), Boolean.TRUE);
                }
            }
            VideoCommentDialog videoCommentDialog2 = this.$this_loadComments;
            // The replies of every item on the page are first collected into one list. Their flags
            // then go to the separate reply state holders, so reply ids and comment ids are
            // tracked apart.
            ArrayList<VideoCommentReply> arrayList = new ArrayList<>();
            for (VideoCommentItem videoCommentItem2 : it.getData().getItems()) {
                kotlin.collections.CollectionsKt.addAll(arrayList, videoCommentItem2.getReplies());
            }
            for (VideoCommentReply videoCommentReply : arrayList) {
                if (videoCommentReply.getHasLike()) {
                    ((HasLikeState) videoCommentDialog2.replyLikeViewModel.getValue()).setState(videoCommentReply.getId(), Boolean.TRUE);
                }
                if (videoCommentReply.getCanDeleteX()) {
                    ((CanDeleteState) videoCommentDialog2.replyDeleteViewModel.getValue()).setState(videoCommentReply.getId(), Boolean.TRUE);
                }
            }
        }
    }
}

/*
 * Applies a loaded page of thread comments to the comment dialog. On a refresh it resets
 * CdnRetryInterceptor.logicFailCount and shows the content or error state. On any successful page
 * it stores the next cursor, hands the items to the adapter, sets the title from the thread's
 * comment count, and fills the four like and delete view models. Those are filled with the flags
 * of every comment on the page and of all their nested replies.
 */
package com.solrenix.film.video.ui.thread;

import android.widget.TextView;

import com.c.data.XuSimpleResult;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.selbenor.AnalyticsFactory;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.helper.StringResources;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.state.CanDeleteState;
import com.state.HasLikeState;
import com.commentstate.StateCanDelete;
import com.commentstate.StateHasLike;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ThreadCommentListCallback extends Lambda implements Function1 {
    final CommentReplyDialog this$0;
    final boolean isRefresh;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<ThreadCommentList> xuSimpleResult) {
        TextView TitleText;
        if (this.isRefresh) {
            // On a refreshed response, success or not, the shared failure counter is set to 0.
            Integer num = 0;
            if (num == null) {
                CdnRetryInterceptor.logicFailCount++;
            } else {
                CdnRetryInterceptor.logicFailCount = num;
            }
            // Only refreshes change the state layout, so a failed load-more keeps the current list
            // on screen.
            if (xuSimpleResult.isSuccess()) {
                this.this$0.getStateLayout().showContent();
            } else {
                this.this$0.getStateLayout().showError();
            }
        }
        if (xuSimpleResult.isSuccess()) {
            // hasMore is set to true here; setItems below then receives the real has-more flag
            // taken from the cursor.
            this.this$0.adapter.setHasMore(true);
            // The next cursor becomes the adapter's tip, which loadComments sends with the
            // following request.
            this.this$0.adapter.setTip(xuSimpleResult.getData().getNext());

            List<ThreadCommentItem> items = xuSimpleResult.getData().getItems();

            // An empty next value means the last page. For example, "" gives false and "abc" gives
            // true.
            boolean z = xuSimpleResult.getData().getNext().length() > 0;
            // The refresh flag lets the adapter replace its items on a refresh and append them on
            // load-more.
            this.this$0.adapter.setItems(items, z, this.isRefresh);
            // A count of 0 or 1 uses the plain tab text. A count of 5 uses the count string,
            // formatted with 5 below.
            String string = StringResources.getString(xuSimpleResult.getData().getThread().getCommentCount() > 1
                    ? R.string.common_comment_tab_comment_count : R.string.common_comment_tab_comment);
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(xuSimpleResult.getData().getThread().getCommentCount());
            TitleText = this.this$0.getBinding().titleText;
            AnalyticsFactory.setFormattedText(objArr, 1, string, "format(this, *args)", TitleText);

            CommentReplyDialog dialog = this.this$0;
            for (ThreadCommentItem item : xuSimpleResult.getData().getItems()) {
                // Only true flags are written, so a false value on this page never clears a true
                // already stored for the same id.
                if (item.getHasLike()) {
                    ((HasLikeState) dialog.likeViewModel.getValue()).setState(item.getId(), Boolean.TRUE);
                }
                if (item.getCanDeleteX()) {
                    ((CanDeleteState) dialog.deleteViewModel.getValue()).setState(item.getId(), Boolean.TRUE);
                }
            }

            CommentReplyDialog replyDialog = this.this$0;
            ArrayList list = new ArrayList<>();
            // Replies from every comment on the page are gathered into one list before their flags
            // are written.
            for (ThreadCommentItem item : xuSimpleResult.getData().getItems()) {
                CollectionsKt.addAll(list, item.getReplies());
            }
            // Replies use their own like and delete view models, separate from those for comments.
            for (ThreadCommentReply reply : (ArrayList<ThreadCommentReply>) list) {
                if (reply.getHasLike()) {
                    ((StateHasLike) replyDialog.replyLikeViewModel.getValue()).setState(reply.getId(), Boolean.TRUE);
                }
                if (reply.getCanDeleteX()) {
                    ((StateCanDelete) replyDialog.replyDeleteViewModel.getValue()).setState(reply.getId(), Boolean.TRUE);
                }
            }
        }
    }

    public ThreadCommentListCallback(boolean z, CommentReplyDialog feedbackDialog) {
        super(1);
        this.isRefresh = z;
        this.this$0 = feedbackDialog;
    }
}

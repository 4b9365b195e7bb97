/*
 * Shows a thread's comments in a dialog, with paged loading, pull-to-refresh and an input for
 * posting. The constructor resolves view models from the activity for comment likes, comment
 * deletes, reply likes, reply deletes and the thread itself. It then wires the list, buttons and
 * listeners and leaves the state layout in loading. loadComments requests one page, using the
 * adapter's tip as the cursor, and sends the response to ThreadCommentListCallback or the error to
 * ThreadCommentLoadFailure; those update the state layout and adapter. When the window detaches,
 * resetComment clears the focused ids and the input, and then onDetach runs.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldero.LoadMoreAdapter;
import com.api.ThreadApi;
import com.app.httpcall.HttpFlowKt;
import com.selbenor.BaseDialog;
import com.c.ui.state.StateLayout;
import com.c.ui.state.StatePresenter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.prinolix.ui.FeedbackBinding;
import com.fenlenia.DividerItemDecoration;
import com.velmetia.VersionedLiveData;
import com.dalnodex.FooterPresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import com.itemtype.ViewItemType;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.http.HttpCall;
import com.velvarix.ServiceLocator;
import com.state.CanDeleteState;
import com.state.HasLikeState;
import com.commentstate.StateCanDelete;
import com.commentstate.StateHasLike;
import com.thread.ui.InputEnableWatcher;
import com.thread.ui.ItemViewBindReference;
import com.thread.ui.NoOpAction;
import com.thread.ThreadViewModel;
import com.thread.ui.RefreshListener;
import com.net.util.DimensionUtils;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;

public final class CommentReplyDialog extends BaseDialog {

    /**
     * Lazily built view binding, first read after setContentView in the constructor.
     */
    @NotNull
    public final Lazy binding;

    /**
     * Lazily built state layout actions that switch among loading, content and error.
     */
    @NotNull
    public final Lazy stateController;

    @NotNull
    public final LoadMoreAdapter adapter;

    /**
     * Each of these four view models is created on its first getValue through the activity's
     * store, factory and extras producers given below. ThreadCommentListCallback fills them with
     * like and delete flags.
     */
    @NotNull
    public final ViewModelLazy likeViewModel;
    @NotNull
    public final ViewModelLazy deleteViewModel;
    @NotNull
    public final ViewModelLazy replyLikeViewModel;
    @NotNull
    public final ViewModelLazy replyDeleteViewModel;

    @NotNull
    public final Function0<Unit> onDetach;

    @NotNull
    public final String threadId;
    /**
     * The empty string means no comment is focused, and resetComment restores that value.
     */
    @NotNull
    public String focusedCommentId;
    @NotNull
    public String focusedReplyId;

    /**
     * Handler supplied by the activity's comment panel, called with four string arguments.
     */
    @NotNull
    public final Function4<String, String, String, String, Unit> onCommentPosted;

    public CommentReplyDialog(ThreadVideoActivity videoActivity, ThreadVideoActivity.CommentPanel.PostCommentAction handler) {
        super(videoActivity, 4);
        NoOpAction detachHandler = NoOpAction.INSTANCE;
        this.onCommentPosted = handler;
        this.onDetach = detachHandler;

        ActivityDefaultViewModelFactorySupplier likeFactoryProducer = new ActivityDefaultViewModelFactorySupplier(videoActivity);
        this.likeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HasLikeState.class),
                new ActivityViewModelStoreSupplier(videoActivity), likeFactoryProducer,
                new ViewModelExtrasProducer(null, videoActivity));
        DefaultViewModelFactoryProvider deleteFactoryProducer = new DefaultViewModelFactoryProvider(videoActivity);
        this.deleteViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CanDeleteState.class),
                new ActivityViewModelStoreSupplierB(videoActivity), deleteFactoryProducer,
                new ActivityCreationExtrasSupplier(null, videoActivity));
        ViewModelFactoryFallbackProvider replyLikeFactoryProducer = new ViewModelFactoryFallbackProvider(videoActivity);
        this.replyLikeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StateHasLike.class),
                new ActivityViewModelStoreSupplierC(videoActivity), replyLikeFactoryProducer,
                new ActivityCreationExtrasSupplierB(null, videoActivity));
        ViewModelFactoryProvider replyDeleteFactoryProducer = new ViewModelFactoryProvider(videoActivity);
        this.replyDeleteViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StateCanDelete.class),
                new ActivityViewModelStoreSupplierD(videoActivity), replyDeleteFactoryProducer,
                new ActivityExtrasProducer(null, videoActivity));
        ViewModelFactoryProvider2 replyFactoryProducer = new ViewModelFactoryProvider2(videoActivity);
        // Held only as a local because it is used once below, to observe reply events.
        ViewModelLazy replyViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ThreadViewModel.class),
                new ViewModelStoreProvider(videoActivity), replyFactoryProducer,
                new ActivityExtrasProvider(null, videoActivity));

        // Binding and state layout are created on first use, which happens only after
        // setContentView has run.
        this.binding = LazyKt.lazy(new ViewBindingProvider(this));
        this.stateController = LazyKt.lazy(new StateLayoutProvider(this));
        // One row type: ThreadCommentItem data drawn by CommentItemView.
        this.adapter = new LoadMoreAdapter(new ViewItemType<>(ThreadCommentItem.class, CommentItemView.class, new ItemViewBindReference()));
        this.threadId = videoActivity.getThreadId();
        this.focusedCommentId = "";
        this.focusedReplyId = "";

        setWidthRatio(0.6f);
        setContentView(R.layout.layout_dialog_thread_comment);


        FeedbackBinding binding = getBinding();
        // A retry from the error state shows loading again and reloads from the first page.
        getStateLayout().getPresenter().setRetryListener(v -> { getStateLayout().showLoading(); loadComments(true); });


        // Loading remains on screen until a refresh callback switches to content or error.
        getStateLayout().showLoading();


        ImageView closeButton = binding.closeButton;
        ClickListenerUtil.setClickListener(closeButton, new DismissClickListener(this));


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(4);

        Context context = getContext();

        Resources res = context.getResources();

        // A divider 0.5sp thick, converted to pixels with the current resources.
        float dividerHeight = DimensionUtils.spToPx(res, 0.5f);

        // 0xFF333333
        dividerItemDecoration.setDividerStyle(dividerHeight, -13421773);
        RecyclerView listView = binding.list;
        RecyclerView.ItemDecoration itemDecoration = dividerItemDecoration;


        listView.addItemDecoration(itemDecoration);
        listView.setItemAnimator(null);
        this.adapter.setFooterFactory(new FooterPresenter(0, 15));
        listView.setAdapter(this.adapter);
        // No footer loading appears until a successful page sets hasMore to true.
        this.adapter.setHasMore(false);
        this.adapter.setLoadMoreAction(new RetryCallback(this));

        TextView tipText = binding.tipText;
        ClickListenerUtil.setClickListener(tipText, new RefreshClickListener(this));

        TextView contentEdit = binding.contentEdit;
        contentEdit.addTextChangedListener(new InputEnableWatcher(binding));

        View submitBtn = binding.submitButton;
        // The submit button starts disabled at half opacity. Its click listener is given a 5000 ms
        // delay argument.
        submitBtn.setEnabled(false);
        submitBtn.setAlpha(0.5f);
        ClickListenerUtil.setDelayedClickListener(5000L, submitBtn, new CommentSubmitClickListener(binding, this));

        RefreshListener listener = new RefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(listener);
        // Reply events from the thread view model are observed for the activity's lifecycle, and
        // ReplyHintHandler handles each non-null value.
        VersionedLiveData liveData = ((ThreadViewModel) replyViewModel.getValue()).getReplyEvent();
        ReplyHintHandler replyHintHandler = new ReplyHintHandler(this);
        liveData.observeNonNull(videoActivity, replyHintHandler);

        setCanceledOnTouchOutside(true);
    }

    public final FeedbackBinding getBinding() {
        return (FeedbackBinding) this.binding.getValue();
    }

    public final StatePresenter.StateActions getStateLayout() {
        return (StatePresenter.StateActions) this.stateController.getValue();
    }

    /**
     * Clears the focused comment and reply ids, empties the input, and hides and empties the tip
     * text.
     */
    public final void resetComment() {
        this.focusedCommentId = "";
        this.focusedReplyId = "";
        FeedbackBinding root = getBinding();
        root.contentEdit.setText("");
        TextView textView = root.tipText;
        textView.setVisibility(View.GONE);
        textView.setText("");
    }

    /**
     * z true means a refresh: the cursor is cleared first, so the request starts again from the
     * first page. z false continues from the stored cursor.
     */
    public final void loadComments(boolean z) {
        LoadMoreAdapter adapter = this.adapter;
        // A refresh starts again from the first page.
        if (z) {
            adapter.setTip("");
        }

        ThreadApi api = ServiceLocator.getService(ThreadApi.class);

        // The cursor is whatever the previous successful page stored as its next value. After a
        // refresh it is the empty string.
        String cursor = adapter.tip;
        // The request's results and errors pass the same refresh flag on, so the handlers know
        // whether to replace items and update the state layout.
        HttpCall handle = HttpFlowKt.collectInGlobalScope(api.getComments(this.threadId, cursor), new ThreadCommentListCallback(z, this));
        handle.onError(new ThreadCommentLoadFailure(z, this));
        // The pull-to-refresh indicator is stopped once the call completes.
        handle.onComplete(new LoadCompleteAction());
    }



    @Override
    public final void onDetachedFromWindow() {
        // Input state is reset every time the dialog leaves the window, before the detach callback
        // runs. That callback is NoOpAction here.
        super.onDetachedFromWindow();
        resetComment();
        onDetach.invoke();
    }

    /**
     * Completion callback for loadComments that ends the refresh animation on the binding's
     * refresh layout.
     */
    final class LoadCompleteAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            getBinding().refreshLayout.finishRefresh();
        }

        LoadCompleteAction() {
            super(0);
        }
    }
}

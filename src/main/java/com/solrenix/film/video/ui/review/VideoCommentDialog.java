/*
 * Bottom sheet that lists, loads and posts comments for one video. Its constructor builds
 * activity-scoped state holders for comment likes, reply likes and deletable flags. It also wires
 * the list, refresh, close, tip and submit controls, and subscribes to comment events from a
 * CommentViewModel. setVideoId starts a refresh when the id changes, and then shows the sheet.
 * loadComments requests a page, using the adapter's tip as the cursor; its callbacks update the
 * adapter, the state layout and the flags. Detaching from the window clears the draft reply and
 * runs onDetach.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.httpcall.HttpFlowKt;
import com.video.api.VideoApi;
import com.prinolix.ui.CommentEditBinding;
import com.c.ui.state.StatePresenter;
import com.calnodor.ext.ClickListenerUtil;
import com.pelvonix.ReviewRefreshListener;
import com.pelvonix.ButtonToggleWatcher;
import com.pelvonix.ReviewCallback;
import com.pelvonix.ItemViewBinder;
import com.pelvonix.EmptyAction;
import com.fenlenia.DividerItemDecoration;
import com.dialog.BottomSheetDialog;
import com.net.util.DimensionUtils;
import com.velmetia.VersionedLiveData;
import com.dalnodex.FooterPresenter;
import com.itemtype.ViewItemType;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.http.HttpCall;
import com.velvarix.ServiceLocator;
import com.state.CanDeleteState;
import com.state.HasLikeState;
import com.video.CommentViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class VideoCommentDialog extends BottomSheetDialog {
    public static final int NO_INDEX;

    /**
     * A four-string callback supplied by the creator of the dialog and kept as a public field.
     */
    @NotNull
    public final Function4<String, String, String, String, Unit> onReply;

    /**
     * Defaults to EmptyAction and runs each time the dialog is detached from its window, after
     * resetComment.
     */
    @NotNull
    public final Function0<Unit> onDetach;

    /**
     * Comment like flags and deletable flags keyed by comment id. ViewModelLazy resolves them from
     * the activity's scope on the first getValue, and LoadCommentsCallback writes them.
     */
    @NotNull
    public final ViewModelLazy likeViewModel;

    @NotNull
    public final ViewModelLazy deleteViewModel;

    /**
     * The same two state types are held again for replies, so reply ids are stored apart from
     * comment ids.
     */
    @NotNull
    public final ViewModelLazy replyLikeViewModel;

    @NotNull
    public final ViewModelLazy replyDeleteViewModel;

    /**
     * The binding and the state layout controller are lazy and are resolved on first access
     * through getBinding and getStateLayout.
     */
    @NotNull
    public final Lazy binding;

    @NotNull
    public final Lazy stateLayout;

    /**
     * The single list adapter. Its tip field holds the next-page cursor that loadComments sends,
     * and it is emptied on each refresh.
     */
    @NotNull
    public final LoadMoreAdapter adapter;

    /**
     * Empty until setVideoId receives a non-empty id; it is the key for every comments request.
     */
    @NotNull
    public String videoId;

    /**
     * The reply target; resetComment sets it and replyParentText back to empty on every detach.
     */
    @NotNull
    public String replyParentId;

    @NotNull
    public String replyParentText;

    static {
        NO_INDEX = 0;
    }

    public VideoCommentDialog(FragmentActivity activity, Function4<String, String, String, String, Unit> onReply) {
        super(activity, 4);
        this.onReply = onReply;
        this.onDetach = EmptyAction.INSTANCE;
        // Nothing is created yet: each ViewModelLazy builds or fetches its view model from the
        // given store on the first getValue.
        ActivityDefaultFactoryProvider likeFactory = new ActivityDefaultFactoryProvider(activity);
        this.likeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HasLikeState.class),
                new ActivityViewModelStoreProvider(activity), likeFactory, new ActivityExtrasProvider(null, activity));
        ActivityFactoryProvider deleteFactory = new ActivityFactoryProvider(activity);
        this.deleteViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CanDeleteState.class),
                new ComponentViewModelStoreProvider(activity), deleteFactory, new ComponentExtrasProvider(null, activity));
        ComponentFactoryProvider replyLikeFactory = new ComponentFactoryProvider(activity);
        this.replyLikeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HasLikeState.class),
                new ViewModelStoreProducer(activity), replyLikeFactory, new ComponentExtrasSupplier(null, activity));
        DefaultFactoryProducer replyDeleteFactory = new DefaultFactoryProducer(activity);
        this.replyDeleteViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CanDeleteState.class),
                new ActivityViewModelStoreProvider2(activity), replyDeleteFactory, new ExtrasOrActivityProducer(null, activity));
        DefaultFactoryProducerAlt videoFactory = new DefaultFactoryProducerAlt(activity);
        // Kept local because it is only needed to observe commentEvents at the end of the
        // constructor.
        ViewModelLazy videoViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentViewModel.class),
                new ViewModelStoreProducerAlt(activity), videoFactory, new ExtrasOrActivityProducerAlt(null, activity));
        // These lazy values are first read only after setContentView below has set the layout.
        this.binding = LazyKt.lazy(new ReviewBindingProducer(this));
        this.stateLayout = LazyKt.lazy(new StateLayoutControllerProvider(this));
        this.adapter = new LoadMoreAdapter(new ViewItemType<>(VideoCommentItem.class, CommentItemView.class, new ItemViewBinder()));
        this.videoId = "";
        this.replyParentId = "";
        this.replyParentText = "";
        setHeightRatio(0.6F);
        setContentView(R.layout.layout_dialog_video_comment);
        CommentEditBinding viewBinding = getBinding();
        // Retry from the error layout shows loading and passes true, which clears the cursor and
        // reloads from the first page.
        getStateLayout().getPresenter().setRetryListener(v -> { getStateLayout().showLoading(); loadComments(true); });
        // The sheet starts in the loading state until the first load reports content or an error.
        getStateLayout().showLoading();
        ImageView btnClose = viewBinding.btnClose;
        ClickListenerUtil.setClick(btnClose, new ReplyEditDismissClickListener(this));
        DividerItemDecoration divider = new DividerItemDecoration(4);
        Context context = getContext();
        Float f = 0.5F;
        Resources resources = context.getResources();
        divider.setDividerStyle(DimensionUtils.dpToPx(resources, f), -13421773);
        RecyclerView recyclerList = viewBinding.recyclerList;
        recyclerList.addItemDecoration(divider);
        // With no item animator, removals made by the delete callbacks take effect without
        // animation.
        recyclerList.setItemAnimator(null);
        this.adapter.setFooterFactory(new FooterPresenter(0, 15));
        recyclerList.setAdapter(this.adapter);
        // hasMore starts false, so no load-more happens before the first page;
        // LoadCommentsCallback updates it on each page.
        this.adapter.setHasMore(false);
        this.adapter.setLoadMoreAction(new RetryLoadCommentsAction(this));
        TextView txtTip = viewBinding.txtTip;
        ClickListenerUtil.setClick(txtTip, new ReplyEditSubmitClickListener(this));
        TextView txtContent = viewBinding.txtContent;
        txtContent.addTextChangedListener(new ButtonToggleWatcher(viewBinding));
        View submitButton = viewBinding.submitButton;
        // The submit button starts disabled and half transparent; ButtonToggleWatcher, registered
        // above, watches edits to the content field.
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.5F);
        // The submit click is registered through the delayed-click helper with a 5000 ms value.
        ClickListenerUtil.setDelayClick(5000L, submitButton, new SubmitReviewClickListener(viewBinding, this));
        ReviewRefreshListener refreshListener = new ReviewRefreshListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(refreshListener);
        VersionedLiveData liveEvent = ((CommentViewModel) videoViewModel.getValue()).commentEvents;
        ReplyHintEventHandler handler = new ReplyHintEventHandler(this);
        // Observed with the activity as the lifecycle owner rather than the dialog, so the
        // subscription lasts beyond a single showing.
        liveEvent.observe(activity, new ReviewCallback(handler));
        setCanceledOnTouchOutside(true);
    }

    // Not meant to be used; always fails.
    public VideoCommentDialog() {
        super(null, 0);
        throw null;
    }

    /**
     * An empty id returns without showing the sheet. The same id as before shows the sheet without
     * reloading, so the loaded comments stay. For example, setVideoId("a") twice loads once and
     * shows twice.
     */
    public final void setVideoId(@NotNull String videoId) {
        if (videoId.length() == 0) {
            return;
        }
        if (!Intrinsics.areEqual(videoId, this.videoId)) {
            this.videoId = videoId;
            loadComments(true);
        }
        show();
    }

    /**
     * Clears the reply target and the draft text, and hides and empties the tip line. It runs on
     * every detach, so a reopened sheet starts blank.
     */
    public final void resetComment() {
        this.replyParentId = "";
        this.replyParentText = "";
        CommentEditBinding viewBinding = getBinding();
        viewBinding.txtContent.setText("");
        TextView textView = viewBinding.txtTip;
        textView.setVisibility(View.GONE);
        textView.setText("");
    }

    /**
     * true empties the adapter's tip before the request, so the first page is asked for; false
     * sends the stored tip to continue. Both callbacks receive the same flag.
     */
    public final void loadComments(boolean z) {
        LoadMoreAdapter loadMoreAdapter = this.adapter;
        if (z) {
            loadMoreAdapter.setTip("");
        }
        HttpCall call = HttpFlowKt.collectInGlobalScope(ServiceLocator.getService(VideoApi.class).getComments(this.videoId, loadMoreAdapter.tip),
                new LoadCommentsCallback(z, this));
        call.onError(new LoadCommentsErrorHandler(z, this));
        // A local class so that it can reach the enclosing dialog through VideoCommentDialog.this.
        final class FinishRefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                VideoCommentDialog dialog = VideoCommentDialog.this;
                dialog.getBinding().refreshLayout.finishRefresh();
            }

            public FinishRefreshAction() {
                super(0);
            }
        }
        // Registered as the finally step, so the pull-to-refresh indicator stops after success and
        // after failure alike.
        call.onFinally(new FinishRefreshAction());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The draft is cleared after the base detach and before the caller's onDetach hook runs.
        resetComment();
        this.onDetach.invoke();
    }

    /** Read (and not used) by com.listeners.CompleteClickListener. */
    public static final int requestCode = 0;

    /** The state layout and the comments' load, under the names CompleteClickListener's retry calls. */
    public final StatePresenter.StateActions pageState() {
        return getStateLayout();
    }

    public final void loadData(boolean z) {
        loadComments(z);
    }

    /**
     * Every call returns the same controller, created on first access.
     */
    public final StatePresenter.StateActions getStateLayout() {
        return (StatePresenter.StateActions) this.stateLayout.getValue();
    }

    public final CommentEditBinding getBinding() {
        return (CommentEditBinding) this.binding.getValue();
    }
}

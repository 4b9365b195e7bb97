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
import com.api.VideoApi;
import com.prinolix.ui.CommentEditBinding;
import com.c.ui.state.StatePresenter;
import com.calnodor.ext.ClickListenerUtil;
import com.commentdialog.CommentRefreshListener;
import com.commentdialog.ContentTextWatcher;
import com.commentdialog.EventObserver;
import com.pelvonix.ItemViewBinder;
import com.commentdialog.NoOpDetachAction;
import com.fenlenia.DividerItemDecoration;
import com.dialog.BottomSheetDialog;
import com.net.util.DimensionUtils;
import com.event.LiveEvent;
import com.footer.FooterFactory;
import com.itemtype.ItemTypeRegistry;
import com.listeners.CompleteClickListener;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.http.HttpCall;
import com.velvarix.ServiceLocator;
import com.state.CommentDeleteState;
import com.state.CommentLikeState;
import com.state.ReplyDeleteState;
import com.state.ReplyLikeState;
import com.video.VideoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom-sheet list of one video's comments with a reply box. The reply target and text are
 * cleared each time it leaves the window.
 */
public final class VideoCommentDialog extends BottomSheetDialog {
    public static final int NO_INDEX;

    @NotNull
    public final Function4<String, String, String, String, Unit> onReply;

    @NotNull
    public final Function0<Unit> onDetach;

    @NotNull
    public final ViewModelLazy likeViewModel;

    @NotNull
    public final ViewModelLazy deleteViewModel;

    @NotNull
    public final ViewModelLazy replyLikeViewModel;

    @NotNull
    public final ViewModelLazy replyDeleteViewModel;

    @NotNull
    public final Lazy binding;

    @NotNull
    public final Lazy stateLayout;

    @NotNull
    public final LoadMoreAdapter adapter;

    @NotNull
    public String videoId;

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
        this.onDetach = NoOpDetachAction.INSTANCE;
        LikeViewModelFactoryProducer likeFactory = new LikeViewModelFactoryProducer(activity);
        this.likeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentLikeState.class),
                new LikeViewModelStoreProducer(activity), likeFactory, new LikeViewModelExtrasProducer(null, activity));
        DeleteViewModelFactoryProducer deleteFactory = new DeleteViewModelFactoryProducer(activity);
        this.deleteViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommentDeleteState.class),
                new DeleteViewModelStoreProducer(activity), deleteFactory, new DeleteViewModelExtrasProducer(null, activity));
        ReplyLikeViewModelFactoryProducer replyLikeFactory = new ReplyLikeViewModelFactoryProducer(activity);
        this.replyLikeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReplyLikeState.class),
                new ReplyLikeViewModelStoreProducer(activity), replyLikeFactory, new ReplyLikeViewModelExtrasProducer(null, activity));
        ReplyDeleteViewModelFactoryProducer replyDeleteFactory = new ReplyDeleteViewModelFactoryProducer(activity);
        this.replyDeleteViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReplyDeleteState.class),
                new ActivityViewModelStoreProvider2(activity), replyDeleteFactory, new ReplyDeleteViewModelExtrasProducer(null, activity));
        VideoViewModelFactoryProducer videoFactory = new VideoViewModelFactoryProducer(activity);
        // Unlike the lazies above, this view model is read at once below, so it is created during
        // construction.
        ViewModelLazy videoViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoViewModel.class),
                new VideoViewModelStoreProducer(activity), videoFactory, new VideoViewModelExtrasProducer(null, activity));
        this.binding = LazyKt.lazy(new BindingProvider(this));
        this.stateLayout = LazyKt.lazy(new StateLayoutProvider(this));
        this.adapter = new LoadMoreAdapter(new ItemTypeRegistry<>(VideoCommentItem.class, CommentItemView.class, new ItemViewBinder()));
        this.videoId = "";
        this.replyParentId = "";
        this.replyParentText = "";
        setHeightRatio(0.6F);
        // The content view is set before the first getBinding call below.
        setContentView(R.layout.layout_dialog_video_comment);
        CommentEditBinding viewBinding = getBinding();
        getStateLayout().getPresenter().retryListener = new CompleteClickListener(this, 2);
        // Loading shows until an answered refresh switches to content or error.
        getStateLayout().showLoading();
        ImageView btnClose = viewBinding.btnClose;
        ClickListenerUtil.setClick(btnClose, new CloseClickAction(this));
        DividerItemDecoration divider = new DividerItemDecoration(4);
        Context context = getContext();
        Float f = 0.5F;
        Resources resources = context.getResources();
        divider.setDividerStyle(DimensionUtils.dpToPx(resources, f), -13421773);
        RecyclerView recyclerList = viewBinding.recyclerList;
        recyclerList.addItemDecoration(divider);
        // With no item animator, removals made by the delete callbacks show without animation.
        recyclerList.setItemAnimator(null);
        this.adapter.setFooterFactory(new FooterFactory(0, 15));
        recyclerList.setAdapter(this.adapter);
        // Paging stays off until a page arrives; the load callback switches it on.
        this.adapter.setHasMore(false);
        this.adapter.setLoadMoreAction(new RetryLoadCommentsAction(this));
        TextView txtTip = viewBinding.txtTip;
        ClickListenerUtil.setClick(txtTip, new TipClickAction(this));
        TextView txtContent = viewBinding.txtContent;
        txtContent.addTextChangedListener(new ContentTextWatcher(viewBinding));
        View submitButton = viewBinding.submitButton;
        // Starts disabled and dimmed while the content box is empty.
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.5F);
        ClickListenerUtil.setDelayClick(5000L, submitButton, new SubmitClickAction(viewBinding, this));
        CommentRefreshListener refreshListener = new CommentRefreshListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(refreshListener);
        LiveEvent liveEvent = ((VideoViewModel) videoViewModel.getValue()).liveEvent;
        VideoEventHandler handler = new VideoEventHandler(this);
        // The activity, not the dialog, is the lifecycle owner here, so dismissing the dialog does
        // not remove this observer.
        liveEvent.observe(activity, new EventObserver(handler));
        setCanceledOnTouchOutside(true);
    }

    // Not meant to be used; always fails.
    public VideoCommentDialog() {
        super(null, 0);
        throw null;
    }

    /**
     * An empty id is ignored and the dialog is not shown. The same id shows again without
     * reloading. A new id refreshes and then shows; "v1" then "v1" loads once.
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
     * With z true, the callbacks update the state layout and logicFailCount; false only fetches
     * the next page.
     */
    public final void loadComments(boolean z) {
        LoadMoreAdapter loadMoreAdapter = this.adapter;
        if (z) {
            // The tip is cleared before the request; a successful answer sets it again from the
            // page's next value.
            loadMoreAdapter.setTip("");
        }
        HttpCall call = HttpFlowKt.collectInGlobalScope(((VideoApi) ServiceLocator.getService(VideoApi.class)).getComments(this.videoId, loadMoreAdapter.nextCursor),
                new LoadCommentsCallback(z, this));
        call.onError(new LoadCommentsErrorHandler(z, this));
        final class FinishRefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                VideoCommentDialog dialog = VideoCommentDialog.this;
                int noIndex = VideoCommentDialog.NO_INDEX;
                dialog.getBinding().refreshLayout.finishRefresh();
            }

            public FinishRefreshAction() {
                super(0);
            }
        }
        // Runs after both success and failure, so the pull-to-refresh indicator always stops.
        call.onFinally(new FinishRefreshAction());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any half-written reply and its target, so the next showing starts with an empty
        // reply box.
        resetComment();
        // NoOpDetachAction unless the field is changed.
        this.onDetach.invoke();
    }

    public final StatePresenter.StateActions getStateLayout() {
        return (StatePresenter.StateActions) this.stateLayout.getValue();
    }

    public final CommentEditBinding getBinding() {
        return (CommentEditBinding) this.binding.getValue();
    }
}

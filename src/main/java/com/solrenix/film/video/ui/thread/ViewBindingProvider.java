package com.solrenix.film.video.ui.thread;

import android.view.View;

import com.prinolix.ui.FeedbackBinding;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ViewBindingProvider extends com.ycs.NoZ<FeedbackBinding> implements com.OXK.zf3<FeedbackBinding> {

    final CommentReplyDialog dialog;

    public ViewBindingProvider(CommentReplyDialog replyDialog) {
        super(0);
        this.dialog = replyDialog;
    }

    @Override
    @NotNull
    public final FeedbackBinding invoke() {
        View root = this.dialog.rootView;
        ZIX.bk7(root);
        // This binds to rootView as it is at call time, so call it only after the dialog's view
        // exists.
        return FeedbackBinding.bind(root);
    }
}

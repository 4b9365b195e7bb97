package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.FeedbackBinding;
import com.selbenor.ReplyDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the reply dialog's binding on demand; rootView is read on each call, not when the
 * provider is constructed.
 */
public final class CommentBindingProvider extends com.ycs.NoZ<FeedbackBinding> implements com.OXK.zf3<FeedbackBinding> {
    final ReplyDialog replyDialog;

    @Override
    @NotNull
    public final FeedbackBinding invoke() {
        View rootView = this.replyDialog.rootView;
        com.ycs.ZIX.bk7(rootView);
        return FeedbackBinding.bind(rootView);
    }

    public CommentBindingProvider(ReplyDialog replyDialog) {
        super(0);
        this.replyDialog = replyDialog;
    }
}

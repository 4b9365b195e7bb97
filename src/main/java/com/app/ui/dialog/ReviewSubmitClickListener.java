/*
 * Validates and submits a text reply from a ReplyDialog. Without a bound login, the click shows a
 * toast and routes to the user/login deep link. With a login, blank trimmed text from contentInput
 * gets a toast; otherwise the dialog's onSubmit receives the trimmed text and the dialog's
 * replyId. Unlike the rating-based comment flow, there is no star check, and the dialog is not
 * dismissed here.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalnenor.FeedbackBinding;
import com.router.ActivityCallback;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.selbenor.ReplyDialog;
import com.quateria.k23.R;
import com.calnodor.ext.TextViewsKt;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final Context context;
    final FeedbackBinding binding;
    final ReplyDialog replyDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // In the not-logged-in case, return skips all content validation and never calls onSubmit.
        if (!UserManager.hasBindLogin()) {
            ToastUtils.showContextResToast(this.context, R.string.common_toast_login);
            Context loginContext = this.context;
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse("user/login");
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The login route uses an empty Bundle, null as the fourth argument, and the callback
            // that LogUtilKt.parseUri built for the same Uri.
            DeepLinkHandler.handleDeepLink(loginContext, parse, bundle, null, callback);
            return;
        }

        EditText txtContent = this.binding.contentInput;
        // A null contentInput throws here, and the message names the value "txtContent".
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtContent, "txtContent");
        boolean contentEmpty;
        String textContent = TextViewsKt.getTrimmedText(txtContent);

        if (textContent.length() == 0) {
            contentEmpty = true;
        } else {
            contentEmpty = false;
        }

        // Example: a field whose trimmed text has length 0 sets contentEmpty, shows the content
        // toast, and stops before onSubmit.
        if (contentEmpty) {
            ToastUtils.showContextResToast(this.context, R.string.common_comment_toast_review_content);
            return;
        }
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onSubmit = this.replyDialog.onSubmit;
        EditText contentInput = this.binding.contentInput;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentInput, "txtContent");
        // The text is read again through the same trimming helper, so the submitted string matches
        // the one that was checked.
        String content = TextViewsKt.getTrimmedText(contentInput);
        // replyId is read from the dialog at click time, so the value current when the user taps
        // is the one submitted.
        onSubmit.invoke(content, this.replyDialog.replyId);
    }

    public ReviewSubmitClickListener(Context context, FeedbackBinding binding, ReplyDialog replyDialog) {
        super(1);
        this.context = context;
        this.binding = binding;
        this.replyDialog = replyDialog;
    }
}

/*
 * Validates and submits a rating-plus-text comment from a CommentDialog. A click first requires a
 * bound login; without one, it shows a toast and routes to the user/login deep link. With a login,
 * it requires at least one star when the rating layout is visible, then non-blank trimmed text
 * from txtContent. Only when every check passes does it call the dialog's onSubmit with the text
 * and the scaled rating. The dialog itself is not dismissed here.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalnenor.RatingFeedbackBinding;
import com.router.ActivityCallback;
import com.app.core.UserManager;
import com.quanerel.DeepLinkHandler;
import com.selbenor.CommentDialog;
import com.quateria.k23.R;
import com.calnodor.ext.TextViewsKt;
import com.app.tips.LogUtilKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final Context context;
    final RatingFeedbackBinding binding;
    final CommentDialog commentDialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // Each failed check shows a toast and returns without calling onSubmit; the login failure
        // also starts the login route.
        if (!UserManager.hasBindLogin()) {
            ToastUtils.showContextResToast(this.context, R.string.common_toast_login);
            Context loginContext = this.context;
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse("user/login");
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parse);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Routing uses an empty Bundle, null as the fourth argument, and the callback that
            // LogUtilKt.parseUri built for the same Uri.
            DeepLinkHandler.handleDeepLink(loginContext, parse, bundle, null, callback);
            return;
        } else {
            View lytRating = this.binding.lytRating;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lytRating, "lytRating");
            boolean ratingVisible;
            // Visibility 0 is View.VISIBLE. An INVISIBLE or GONE rating layout skips the star
            // check entirely, so a zero rating can still be submitted.
            if (lytRating.getVisibility() == 0) {
                ratingVisible = true;
            } else {
                ratingVisible = false;
            }
            // A visible rating below 1.0, such as 0 or 0.5, is rejected before the text is even
            // read.
            if (ratingVisible && this.binding.rbComment.getRating() < 1.0F) {
                ToastUtils.showContextResToast(this.context, R.string.common_comment_toast_review_rate);
                return;
            } else {
                EditText txtContent = this.binding.txtContent;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtContent, "txtContent");
                String textContent = TextViewsKt.getTrimmedText(txtContent);
                boolean contentEmpty;
                if (textContent.length() == 0) {
                    contentEmpty = true;
                } else {
                    contentEmpty = false;
                }
                if (contentEmpty) {
                    ToastUtils.showContextResToast(this.context, R.string.common_comment_toast_review_content);
                } else {
                    kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onSubmit = this.commentDialog.onSubmit;
                    EditText contentInput = this.binding.txtContent;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentInput, "txtContent");
                    // The text is read again through the same trimming helper rather than reusing
                    // textContent, so the submitted value matches the checked one.
                    String content = TextViewsKt.getTrimmedText(contentInput);
                    // The star rating is truncated and scaled by 20 before submitting
                    int rating = (int) this.binding.rbComment.getRating();
                    // Example: 4.5 stars casts to 4 and is sent as 80, and 1 star sends 20. With
                    // the rating layout hidden and no stars set, 0 is sent.
                    onSubmit.invoke(content, rating * 20);
                }
            }
        }
    }

    public CommentSubmitClickListener(Context context, RatingFeedbackBinding binding, CommentDialog commentDialog) {
        super(1);
        this.context = context;
        this.binding = binding;
        this.commentDialog = commentDialog;
    }
}

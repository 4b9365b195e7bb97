package com.solrenix.film.video.ui.review;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.app.common.Unit;
import com.functions.Function1;
import com.runtime.Checks;
import com.runtime.Lambda;
import com.app.tips.ToastUtils;
import com.bratania.FileUris;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for CommentDetailView: shows the HTTP error text when there is one, then ends the
 * loading state.
 */
public final class CommentDetailErrorHandler extends Lambda implements Function1 {

    final CommentDetailView owner;

    public CommentDetailErrorHandler(CommentDetailView commentDetailView) {
        super(1);
        this.owner = commentDetailView;
    }

    public final void invoke(@NotNull Throwable throwable) {
        Checks.checkParameter("it", throwable);
        String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
        // A null message means no toast, but loading is still hidden below.
        if (errorMessage != null) {
            ToastUtils.showViewToast(this.owner, errorMessage);
        }
        Context context = this.owner.getContext();
        Checks.checkValue("context", context);
        AppCompatActivity activity = FileUris.findActivity(context);
        // Only a XuArchActivity host has hideLoading; any other host is left unchanged.
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).hideLoading(null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}

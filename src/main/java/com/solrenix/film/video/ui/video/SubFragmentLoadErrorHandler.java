/*
 * Error callback for a load request in VideoSubFragment. The Throwable is mapped by
 * HttpErrorHandler to a message that is toasted on the fragment when it is not null, and
 * showDialog(null) is then called on the fragment in every case, with or without a message.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubFragmentLoadErrorHandler extends Lambda implements Function1 {
    final VideoSubFragment fragment;

    public final void invoke(@NotNull Throwable td) {
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showFragmentToast(this.fragment, errorMessage);
        }
        this.fragment.showDialog(null);
    }

    public SubFragmentLoadErrorHandler(VideoSubFragment videoSubFragment) {
        super(1);
        this.fragment = videoSubFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}

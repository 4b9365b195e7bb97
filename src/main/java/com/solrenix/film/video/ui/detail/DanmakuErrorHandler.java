package com.solrenix.film.video.ui.detail;

import com.app.http.HttpErrorHandler;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the exception thrown with user inputted danmaku text.
 */
public final class DanmakuErrorHandler extends Lambda implements Function1 {
    /**
     * Current activity ([VodDetailActivity]).
     */
    final VodDetailActivity activity;
    /**
     * User inputted danmaku text.
     */
    final String content;

    public DanmakuErrorHandler(VodDetailActivity activity, String content) {
        super(1);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        /*
         * Show a toast message and add the user inputted danmaku text to the danmaku view.
         */
        final String message = HttpErrorHandler.getErrorMessage(it);
        // The toast appears only when a message exists, but the typed text is always added to the
        // local danmaku view, even though the request failed.
        if (message != null) ToastUtils.showToast(activity, message);
        XuVodDanmakuView.addTextDanmaku(activity.getDanmakuView(), content);
    }
}

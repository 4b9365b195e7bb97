package com.solrenix.film.video.ui.article;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ZGk.FRP;
import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.app.tips.ToastUtils;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

/**
 * Error handler for a reply view.
 */
public final class ReplyViewErrorHandler2 extends com.ycs.NoZ implements com.OXK.NoZ {
    final ReplyView owner;

    public ReplyViewErrorHandler2(ReplyView replyView) {
        super(1);
        this.owner = replyView;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    /**
     * The toast needs a derivable message. The line dialog appears only if the view's context
     * resolves to an XuArchActivity.
     */
    public final void invoke(@NotNull Throwable it) {
        ZIX.goK("it", it);
        String msg = HttpErrorHandler.getErrorMessage(it);
        if (msg != null) {
            ToastUtils.showViewToast(owner, msg);
        }
        Context context = owner.getContext();
        ZIX.mle("context", context);
        AppCompatActivity activity = FileUris.findActivity(context);
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).showLineDialog(null);
        }
    }
}

/*
 * Confirm action for VodDownloadDialog. It checks how many episodes are selected, then either
 * shows a toast or hands the selection on and closes the dialog. The dialog owns the
 * selectedEpisodes collection and the onSourceChanged callback; this handler reads them, forwards
 * the selection and then empties it.
 */
package com.solrenix.film.video.ui.detail;

import android.content.Context;
import android.view.View;

import com.velvinia.episodes.VodDownloadDialog;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class DownloadConfirmClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDownloadDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // With nothing selected, a toast is shown and the dialog stays open.
        if (this.dialog.selectedEpisodes.isEmpty()) {
            Context context = this.dialog.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtils.showToast(context, "请选择需要下载视频");
        } else if (this.dialog.selectedEpisodes.size() > 40) {
            Context context2 = this.dialog.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            ToastUtils.showToast(context2, "下载选中已超过40集\n下载虽爽，请不要贪多哦！");
        } else {
            VodDownloadDialog vodDownloadDialog = this.dialog;
            // A copy is passed because the selection is cleared right after; invoking the callback
            // after clear would hand over an empty list.
            vodDownloadDialog.onSourceChanged.invoke(kotlin.collections.CollectionsKt.toList(vodDownloadDialog.selectedEpisodes));
            this.dialog.selectedEpisodes.clear();
            this.dialog.dismiss();
        }
    }

    public DownloadConfirmClickListener(VodDownloadDialog vodDownloadDialog) {
        super(1);
        this.dialog = vodDownloadDialog;
    }
}

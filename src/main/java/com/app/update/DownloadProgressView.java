/*
 * Shows download progress in a ProgressBar and a TextView that are held only through weak
 * references, so the views can be collected while a download runs. Both showProgress and
 * updateProgress read the bar, take its context and pass an action that touches the views to
 * MainThread2.runOnMainThread. If the bar is already gone, nothing is posted, and the text is not
 * updated either. Showing makes both views visible and then posts a second update at 0%.
 */
package com.app.update;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.bratania.MainThread2;
import com.melvarex.UpdateNotifier;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadProgressView implements UpdateNotifier {
    @NotNull
    public final WeakReference<ProgressBar> progressBarRef;
    @NotNull
    public final WeakReference<TextView> textViewRef;

    public DownloadProgressView(@Nullable ProgressBar progressBar, @Nullable TextView textView) {
        this.textViewRef = new WeakReference<>(textView);
        this.progressBarRef = new WeakReference<>(progressBar);
    }

    @Override
    public void showProgress() {
        Context context;
        ProgressBar progressBarObj = progressBarRef.get();
        if (progressBarObj != null && (context = progressBarObj.getContext()) != null) {
            MainThread2.runOnMainThread(context, new ProgressShowAction());
        }
    }

    /**
     * Makes both views visible (0 is View.VISIBLE). It then resets them through
     * updateProgress(0.0f), which posts a separate update action instead of writing the views
     * directly.
     */
    private final class ProgressShowAction extends Lambda<Unit> implements Function0<Unit> {
        ProgressShowAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.showViews();
            return Unit.INSTANCE;
        }

        private void showViews() {
            TextView textViewObj = textViewRef.get();
            if (textViewObj != null) {
                textViewObj.setVisibility(0);
            }
            ProgressBar progressBarObj = progressBarRef.get();
            if (progressBarObj != null) {
                progressBarObj.setVisibility(0);
            }
            updateProgress(0.0f);
        }
    }

    @Override
    public void updateProgress(float progress) {
        Context context;
        ProgressBar progressBarObj = progressBarRef.get();
        if (progressBarObj != null && (context = progressBarObj.getContext()) != null) {
            MainThread2.runOnMainThread(context, new ProgressUpdateAction(progress));
        }
    }

    /**
     * Carries one percentage captured when the action is posted, so a later call cannot change
     * what an earlier queued update shows.
     */
    private final class ProgressUpdateAction extends Lambda<Unit> implements Function0<Unit> {
        private final float progress;

        ProgressUpdateAction(float progress) {
            super(0);
            this.progress = progress;
        }

        @Override
        public Unit invoke() {
            this.updateViews();
            return Unit.INSTANCE;
        }

        private void updateViews() {
            TextView textViewObj = textViewRef.get();
            if (textViewObj != null) {
                // Truncates to one decimal: 42.37 gives (int) 423.7 = 423, then 42.3, shown as
                // "42.3%".
                textViewObj.setText(((int) (progress * 10)) / 10.0f + "%");
            }
            ProgressBar progressBarObj = progressBarRef.get();
            if (progressBarObj != null) {
                // The bar gets only the whole part, so 42.37 sets progress 42.
                progressBarObj.setProgress((int) progress);
            }
        }
    }

    @Override
    public void onFinish() {
    }
}

/*
 * Observer that picks its reaction by kind: for 0 and 1 the target is a one-argument function
 * given the changed value, while any other kind ignores the value and, with the target as a
 * VodDetailFragment, shows its help dialog with a confirm label built from the view model's play
 * index.
 */
package com.velmetia;

import android.widget.TextView;

import com.jalnenor.ConfirmDialogBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import com.selbenor.TvTipDialog;
import com.labels.PlayLabels;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            case 1:
                Function1 mainCallback = (Function1) this.target;
                KProperty[] mainProperties = MainActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(mainCallback, "$tmp0");
                mainCallback.invoke(value);
                return;
            default:
                VodDetailFragment fragment = (VodDetailFragment) this.target;
                int stable = VodDetailFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TvTipDialog dialog = (TvTipDialog) fragment.helpDialog.getValue();
                // The index is read when each change arrives, so the label reflects its value at
                // that moment.
                int playIndex = fragment.getViewModel().playIndex;
                dialog.canCancel = true;
                TextView confirmButton = ((ConfirmDialogBinding) dialog.binding.getValue()).confirmButton;
                // The template's single %s receives the label for playIndex; copyOf only copies
                // the one-element argument array.
                String text = String.format("\u7535\u89c6\u64ad\u653e\uff1a%s", Arrays.copyOf(new Object[]{
                        PlayLabels.labelOf(playIndex)
                }, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(this, *args)");
                confirmButton.setText(text);
                // Shown after the text is set, so the dialog opens with the new label.
                dialog.show();
                return;
        }
    }

    public ObserverWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }
}

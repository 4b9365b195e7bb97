/*
 * Click handler for the episode popup's go-to field. It reads the typed number and checks that it
 * is a 1-based position within the adapter's current item count. On a valid number it clears the
 * field, hides the keyboard, selects that episode and shows a toast naming the episode. Empty or
 * out-of-range input shows a toast with the valid range, and nothing else changes.
 */
package com.solrenix.film.video.ui.detail;

import android.content.Context;
import android.view.View;

import com.jalnenor.EpisodePopupBinding;
import kotlin.Unit;
import com.velvinia.episodes.EpisodePopup;
import com.callatra.sections.ExtractorsProviderHelper;
import com.app.tips.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.google.android.material.textfield.TextInputEditText;
import com.keyboard.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.calnodor.regex.StringUtils;

import org.jetbrains.annotations.NotNull;

public final class GoToEpisodeClickHandler extends Lambda implements Function1 {
    final /* synthetic */ EpisodePopup popup;
    final /* synthetic */ EpisodePopupBinding binding;

    public GoToEpisodeClickHandler(final EpisodePopup popup, final EpisodePopupBinding binding) {
        super(1);
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Positions count rows in the adapter's current order, so after the list is reversed, 1
        // names the row that is now first.
        final int maxPosition = this.popup.getAdapter().items.size();
        final String input = ExtractorsProviderHelper.getTrimmedText(this.binding.txtGo);
        if (StringUtils.isEmpty(input)) {
            final Context context = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // With an empty list the toast shows 1~0, and every number fails the range check
            // below.
            ToastUtils.showToast(context, "请输入正确的剧集值(1~" + maxPosition + ")");
        }
        else {
            // Text that is no int (letters, or too large) reads as 0.
            final Integer parsed = StringsKt.toIntOrNull(input);
            final int index = parsed == null ? 0 : parsed;
            // With 24 items, 0, -3 and 25 are rejected with the range toast; 24 passes and selects
            // items[23].
            if (index <= 0 || index > maxPosition) {
                final Context context2 = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                ToastUtils.showToast(context2, "请输入正确的剧集值(1~" + maxPosition + ")");
                return;
            }
            // The field is cleared and the keyboard hidden before the selection changes, only on
            // valid input; rejected input stays in the field.
            this.popup.getBinding().txtGo.setText((CharSequence)"");
            final TextInputEditText txtGo = this.popup.getBinding().txtGo;
            Intrinsics.checkNotNullExpressionValue((Object)txtGo, "binding.txtGo");
            KeyboardUtils.hide(txtGo);
            // index - 1 turns the 1-based input into a list index. The check above keeps it within
            // 0 to size - 1.
            final Object selectedItem = this.popup.getAdapter().items.get(index - 1);
            Intrinsics.checkNotNullExpressionValue(selectedItem, "adapter.items[index - 1]");
            EpisodePopup.updateSelection(this.popup, (VodEpisodeItem) selectedItem);
            final Context context3 = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "it.context");
            ToastUtils.showToast(context3, "快播第" + index + "集成功，精彩继续");
        }
    }
}

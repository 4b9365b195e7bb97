package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeDialog;
import com.keyboard.KeyboardUtils;
import com.prinolix.ui.SearchHeaderBinding;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.calnodor.regex.StringUtils;
import com.calnodor.EditTextUtils;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the click event for jumping to a new episode.
 *
 * @see android.view.View.OnClickListener
 */
public final class EpisodeJumpHandler extends Lambda implements Function1 {
    /**
     * Episode select dialog ([EpisodeDialog]).
     */
    final EpisodeDialog dialog;
    /**
     * Binding that holds the episode input field.
     */
    final SearchHeaderBinding binding;

    public EpisodeJumpHandler(EpisodeDialog dialog, SearchHeaderBinding binding) {
        super(1);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // Size is read first so that both error toasts can name the valid range, for example 1~24
        // for 24 episodes.
        final int size = dialog.getAdapter().items.size();
        /*
         * Try to jump to the selected episode. If the input text is not a valid number or the
         * episode value is not in the range [1, size], then show a toast message and exit.
         */
        final String input = EditTextUtils.getTrimmedText(binding.txtGo);
        if (StringUtils.isInvalidNumber(input)) {
            ToastUtils.showToast(view.getContext(), "请输入正确的剧集值(1~" + size + ")");
            return;
        }
        // The input has already passed the number check, but the range test below must still
        // reject 0, negatives and numbers too large for an int (read as 0).
        final Integer parsed = StringsKt.toIntOrNull(input);
        final int index = parsed == null ? 0 : parsed;
        // Entries are 1-based, so entry 3 reads list index 2. With size 0 every entry fails here,
        // so an empty list is never indexed.
        if (index <= 0 || index > size) {
            ToastUtils.showToast(dialog.getContext(), "请输入正确的剧集值(1~" + size + ")");
            return;
        }
        // Input is cleared and the keyboard hidden only after a valid entry; invalid text stays
        // for the user to correct.
        dialog.getBinding().txtGo.setText("");
        KeyboardUtils.hide(dialog.getBinding().txtGo);
        // Episode item at the entered position.
        final VodEpisodeItem item = (VodEpisodeItem) dialog.getAdapter().items.get(index - 1);
        EpisodeDialog.updateSelection(dialog, item);
        ToastUtils.showToast(dialog.getContext(), "快播第" + index + "集成功，精彩继续");
    }
}

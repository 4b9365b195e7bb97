/*
 * Fills a dimmed trade notice dialog from the current game config. Amount tips become numbered
 * lines in descText, warning tips become plain lines in extText, and history button clicks go to
 * PlayLogClick. A missing config or tip list leaves that text empty.
 */
package com.brilaria;

import android.widget.TextView;

import com.ui.binding.ItemHistoryBinding;
import com.clicks.ViewClicks;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.config.GameConfigStore;
import com.selbenor.BaseDialog;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.sb.widget.dialog.PlayLogClick;
import com.solrenix.film.sb.widget.dialog.PhoneDialogBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 弹出窗口——交易公告
 */
public final class TradeTipDialog extends BaseDialog {

    public TradeTipDialog(@NotNull TradeActivity context) {
        super(context, 6);
        // This lazy binding lives only in this constructor and is read once, after setContentView.
        Lazy bindingLazy = LazyKt.lazy(new PhoneDialogBinding(this));
        setDimAmount(0.6F);
        setContentView(R.layout.dialog_trade_tip);
        ItemHistoryBinding binding = (ItemHistoryBinding) bindingLazy.getValue();
        TextView btnHistory = binding.historyButton;
        ViewClicks.setOnClick(btnHistory, new PlayLogClick(this));
        GameConfig config = GameConfigStore.getConfig();
        String warningText = "";
        Iterable canTradeAmountTips;
        String amountText;
        if (config != null && (canTradeAmountTips = config.getCanTradeAmountTips()) != null) {
            // Number each tip as "1.", "2.", ...
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(canTradeAmountTips, 10));
            int index = 0;
            for (Object tip : canTradeAmountTips) {
                int number = index + 1;
                // index goes negative only after int overflow, which this check reports instead of
                // producing negative numbers.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // For tips ["a", "b"] this adds "1.a" and then "2.b".
                list.add(number + "." + (String) tip);
                index = number;
            }
            // Joined with newlines and limit -1, meaning no truncation, so the example gives
            // "1.a\n2.b" and the "..." marker never appears.
            amountText = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
        } else {
            amountText = "";
        }
        binding.descText.setText(amountText);
        // The config is fetched again, so each text block falls back to empty on its own.
        GameConfig warningConfig = GameConfigStore.getConfig();
        if (warningConfig != null) {
            List<String> tradeWarningTips = warningConfig.getTradeWarningTips();
            if (tradeWarningTips != null) {
                warningText = CollectionsKt.joinToString(tradeWarningTips, "\n", "", "", -1, "...", null);
            }
        }
        binding.extText.setText(warningText);
    }
}

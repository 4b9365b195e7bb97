/*
 * Validates the withdraw amount when the user confirms the input field's editor action. Invalid or
 * excessive amounts are reset to "0" with a toast, and a fee update is scheduled afterwards.
 */
package com.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ui.binding.WithdrawBinding;
import com.game.account.GameAccount;
import com.app.tips.ToastUtils;
import com.solrenix.film.sb.ui.TradeActivity;

public final class TradeEditorActionListener implements TextView.OnEditorActionListener {
    public final TradeActivity activity;
    public final WithdrawBinding binding;

    public TradeEditorActionListener(TradeActivity tradeActivity, WithdrawBinding withdrawBinding) {
        this.activity = tradeActivity;
        this.binding = withdrawBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TradeActivity tradeActivity = this.activity;
        WithdrawBinding withdrawBinding = this.binding;
        EditText amount = withdrawBinding.inputMoney;
        // wasRefreshed is true only when the field has focus and holds a positive amount.
        tradeActivity.wasRefreshed = amount.hasFocus() && tradeActivity.getInputAmount() > 0.0d;
        // Only a focused field with a negative amount skips this branch. A focused -3 shows the
        // error toast, resets to "0" and schedules a fee update, but keeps focus.
        if (!amount.hasFocus() || tradeActivity.getInputAmount() >= 0.0d) {
            if (tradeActivity.wasRefreshed) {
                // For a focused amount of 150 against 100 withdrawable, a toast is shown and the
                // field is reset to "0", and then focus is cleared and the fee update scheduled.
                if (tradeActivity.getInputAmount() > GameAccount.gameMe.getCanTradeAmount()) {
                    ToastUtils.showToast(tradeActivity, "提现金额不能超过最多可提金额");
                    amount.setText("0");
                }
                tradeActivity.clearAmountFocus();
                tradeActivity.scheduleFeeUpdate();
                return true;
            }
            // An unfocused field, or a focused zero, changes nothing but still consumes the
            // action.
            return true;
        }
        ToastUtils.showToast(tradeActivity, "请输入正常金额数值");
        amount.setText("0");
        tradeActivity.scheduleFeeUpdate();
        // Returning true in every path consumes the editor action, so the default handling never
        // runs.
        return true;
    }
}

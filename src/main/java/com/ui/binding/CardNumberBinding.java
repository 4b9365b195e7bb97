package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;

/**
 * Card-number-only counterpart of AddCardBinding: it uses the same clear, confirm, number and tip
 * IDs, without the name and phone fields.
 */
public final class CardNumberBinding implements zf3 {
  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNumInput;

  @NonNull
  public final TextView tipText;

  public CardNumberBinding(@NonNull BKTextView clearButton,
      @NonNull TextView confirmButton, @NonNull EditText cardNumInput,
      @NonNull TextView tipText) {
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNumInput = cardNumInput;
    this.tipText = tipText;
  }

  @NonNull
  public static CardNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // id keeps the lookup in progress, so the message names the first missing view in this order.
    missingId: {
      id = R.id.btn_clear;
      BKTextView clearButton = (BKTextView) AQA.zf3(id, rootView);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) AQA.zf3(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumInput = (EditText) AQA.zf3(id, rootView);
      if (cardNumInput == null) {
        break missingId;
      }

      // The container, its label and the help text are not kept, yet each must exist for bind to
      // succeed.
      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = (LinearLayout) AQA.zf3(id, rootView);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.txt_cardNum;
      TextView txtCardNum = (TextView) AQA.zf3(id, rootView);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) AQA.zf3(id, rootView);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) AQA.zf3(id, rootView);
      if (tipText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new CardNumberBinding(clearButton, confirmButton, cardNumInput,
          tipText);
    }
    // Reached only through a break; the root type is never checked when a child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

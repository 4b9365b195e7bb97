package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R$id;

/**
 * Holds the views of one history item. bind checks four IDs but keeps three; txt_title only has to
 * be present.
 */
public final class ItemHistoryBinding implements zf3 {
    @NonNull
    public final TextView historyButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView extText;

    public ItemHistoryBinding(
            @NonNull TextView historyButton,
            @NonNull TextView descText,
            @NonNull TextView extText
    ) {
        this.historyButton = historyButton;
        this.descText = descText;
        this.extText = extText;
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R$id.btn_history;
            TextView historyButton = (TextView) AQA.zf3(id, view);
            if (historyButton == null) {
                break missingId;
            }
            id = R$id.txt_desc;
            TextView descText = (TextView) AQA.zf3(id, view);
            if (descText == null) {
                break missingId;
            }
            id = R$id.txt_ext;
            TextView extText = (TextView) AQA.zf3(id, view);
            if (extText == null) {
                break missingId;
            }
            // required by the layout but not kept
            id = R$id.txt_title;
            if ((TextView) AQA.zf3(id, view) == null) {
                break missingId;
            }
            // Throws ClassCastException if the item root is not a BKLinearLayout.
            BKLinearLayout root = (BKLinearLayout) view;
            return new ItemHistoryBinding(historyButton, descText, extText);
        }
        // Reached only through a break, with id naming the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

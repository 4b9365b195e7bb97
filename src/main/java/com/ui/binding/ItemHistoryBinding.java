/*
 * Finds the three TextViews of a history-row layout whose root is a BKLinearLayout and keeps them,
 * with the root, in final fields. bind looks each required child up by id in a fixed order, and
 * either builds the binding or throws naming the first id it could not find.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView historyButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView extText;

    public ItemHistoryBinding(@NonNull BKLinearLayout rootView, 
            @NonNull TextView historyButton,
            @NonNull TextView descText,
            @NonNull TextView extText
    ) {
        this.rootView = rootView;
        this.historyButton = historyButton;
        this.descText = descText;
        this.extText = extText;
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a break leaves the labeled block it still holds
        // the id that failed, and the message after the block names that resource.
        int id;
        missingId: {
            id = R.id.btn_history;
            TextView historyButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (historyButton == null) {
                break missingId;
            }
            id = R.id.txt_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.txt_ext;
            TextView extText = (TextView) ViewBindings.findChildViewById(view, id);
            if (extText == null) {
                break missingId;
            }
            // required by the layout but not kept
            id = R.id.txt_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The passed view itself is the root and is only cast, so a view that is not a
            // BKLinearLayout fails here with ClassCastException rather than the missing-view
            // error.
            BKLinearLayout root = (BKLinearLayout) view;
            return new ItemHistoryBinding(root, historyButton, descText, extText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final BKLinearLayout rootView;

    @Override
    @NonNull
    public BKLinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Reacts to focus changes on the search field. On focus it makes the field focusable, requests
 * focus and asks for the soft keyboard. On losing focus it hides the keyboard. In both cases it
 * then recomputes whether suggestions show.
 */
package com.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cynoza.ContextHelper;
import com.keyboard.KeyboardUtils;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    
    public final VodSearchActivity activity;

    public SearchFocusListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            View searchView = activity.getBinding().txtSearch;
            searchView.setFocusable(true);
            searchView.setFocusableInTouchMode(true);
            searchView.requestFocus();
            Context context = searchView.getContext();
            InputMethodManager manager = ContextHelper.Services.getSystemService(context, InputMethodManager.class);
            if (manager != null) {
                // Flag 2 is InputMethodManager.SHOW_FORCED. Nothing is shown if the service lookup
                // returns null.
                manager.showSoftInput(searchView, 2);
            }
        } else {
            EditText txtSearch = activity.getBinding().txtSearch;
            KeyboardUtils.hideKeyboard(txtSearch);
        }
        // Suggestions show only while focused with non-empty text. The flag is written first, and
        // the check below reads it back before loading suggestions.
        activity.getBinding().setShowSuggest(hasFocus && activity.getSearchText().length() > 0);
        if (activity.getBinding().getShowSuggest()) {
            activity.loadSuggestions();
        }
    }
}

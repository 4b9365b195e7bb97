/*
 * Runs a search when the keyboard's editor action fires on the search field.
 */
package com.ui.listener;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.keyboard.KeyboardUtils;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    
    public final VodSearchActivity activity;

    public SearchEditorActionListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String keyword = activity.getSearchText();
        // An empty keyword is ignored, but true is still returned, so the action counts as handled
        // either way.
        if (keyword.length() > 0) {
            activity.getBinding().txtSearch.clearFocus();
            // Focus moves to the holder view before the keyboard is hidden. The keyword is saved
            // before search(true, true) runs.
            activity.getBinding().focusHolder.requestFocus();
            EditText txtSearch = activity.getBinding().txtSearch;
            KeyboardUtils.hideKeyboard(txtSearch);
            activity.saveKeyword(keyword);
            activity.search(true, true);
        }
        return true;
    }
}

/*
 * Dropdown item listener for the phone login fragment. It writes the chosen adapter item into the
 * fragment's selectedItem field and logs the position together with that value.
 */
package com.callatra.sections;

import android.view.View;
import android.widget.AdapterView;

import com.log.Logger2;
import com.solrenix.film.user.ui.LoginPhoneFragment;
import com.calnodor.StringConcat;

public final class SpinnerItemListener implements AdapterView.OnItemClickListener {

    public final LoginPhoneFragment owner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LoginPhoneFragment fragment = owner;
        // String.valueOf turns a null item into the text "null" rather than throwing.
        fragment.selectedItem = String.valueOf(fragment.getDropdownAdapter().getItem(position));
        Logger2.debug(StringConcat.builder("po ", position, " | ").append(fragment.selectedItem).toString());
    }

    public SpinnerItemListener(LoginPhoneFragment owner) {
        this.owner = owner;
    }
}

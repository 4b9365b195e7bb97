/*
 * Dropdown item listener for the phone-binding screen. It stores the chosen adapter item as the
 * activity's selected item and writes a debug log line with the position and that selection.
 */
package com.callatra.sections;

import android.view.View;
import android.widget.AdapterView;

import com.log.Logger2;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.calnodor.StringConcat;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {

    public final BindPhoneActivity owner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BindPhoneActivity activity = owner;
        // String.valueOf turns a null item into the text "null" rather than throwing.
        activity.setSelectedItem(String.valueOf(activity.getDropdownAdapter().getItem(position)));
        Logger2.debug(StringConcat.builder("po ", position, " | ").append(activity.getSelectedItem()).toString());
    }

    public ItemSelectListener(BindPhoneActivity owner) {
        this.owner = owner;
    }
}

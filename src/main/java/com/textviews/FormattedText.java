package com.textviews;

import android.widget.TextView;

import com.formatting.FormatHelper;

/** A label set to its template formatted with the given arguments (the settings panel's volume). */
public final class FormattedText {
    private FormattedText() {
    }

    public static void setFormatted(Object[] args, int count, String template, String label, TextView view) {
        view.setText(FormatHelper.format(args, count, template, label));
    }
}

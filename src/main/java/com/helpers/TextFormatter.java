package com.helpers;

import android.widget.TextView;

/** A label set to its template formatted with the given arguments (the settings sliders' labels): com.textviews.FormattedText under the name its callers import. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormattedText(Object[] args, int count, String template, String label, TextView view) {
        com.textviews.FormattedText.setFormatted(args, count, template, label, view);
    }
}

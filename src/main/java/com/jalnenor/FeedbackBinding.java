package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.quateria.k23.R;

public final class FeedbackBinding implements com.viewbind.LayoutBinding {
    @NonNull
    public final BKTextView submitButton;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final TextView countView;

    public FeedbackBinding(@NonNull BKTextView submitButton, @NonNull EditText contentInput, @NonNull TextView countView) {
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.countView = countView;
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        // i tracks each lookup in turn, so the exception reports the first missing view.
        int i = R.id.btn_submit;
        BKTextView bKTextView = (BKTextView) com.viewbind.ViewFinder.findChildView(R.id.btn_submit, view);
        if (bKTextView != null) {
            i = R.id.txt_content;
            EditText editText = (EditText) com.viewbind.ViewFinder.findChildView(R.id.txt_content, view);
            if (editText != null) {
                i = R.id.txt_count;
                TextView textView = (TextView) com.viewbind.ViewFinder.findChildView(R.id.txt_count, view);
                if (textView != null) {
                    // The root view is expected to be a BKLinearLayout
                    BKLinearLayout root = (BKLinearLayout) view;
                    // The root cast above throws ClassCastException if the root is not a
                    // BKLinearLayout, even with every child present.
                    return new FeedbackBinding(bKTextView, editText, textView);
                }
            }
        }
        // Reports the missing view by resource name, for example the txt_count entry when only
        // that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

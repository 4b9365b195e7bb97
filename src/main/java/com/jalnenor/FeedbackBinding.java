/*
 * View binding for the feedback form: bind finds the submit button, content input and count text
 * under a BKLinearLayout root and returns them with that root. The constructor stores the one
 * EditText in both contentInput and txtContent. A child missing from the layout ends bind with an
 * exception that names its id.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.quateria.k23.R;

public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKTextView submitButton;
    @NonNull
    public final EditText contentInput;
    /** The same input, under the name the reply dialog and its listeners read. */
    @NonNull
    public final EditText txtContent;
    @NonNull
    public final TextView countView;

    public FeedbackBinding(@NonNull View rootView, @NonNull BKTextView submitButton, @NonNull EditText contentInput, @NonNull TextView countView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.txtContent = contentInput;
        this.countView = countView;
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        // i follows the current lookup, so if btn_submit and txt_content exist but txt_count does
        // not, the message names txt_count.
        int i = R.id.btn_submit;
        BKTextView bKTextView = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (bKTextView != null) {
            i = R.id.txt_content;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_content);
            if (editText != null) {
                i = R.id.txt_count;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_count);
                if (textView != null) {
                    // The root view is expected to be a BKLinearLayout
                    BKLinearLayout root = (BKLinearLayout) view;
                    // The root cast above throws ClassCastException when the view is not a
                    // BKLinearLayout.
                    return new FeedbackBinding(view, bKTextView, editText, textView);
                }
            }
        }
        // getResourceName turns the recorded numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

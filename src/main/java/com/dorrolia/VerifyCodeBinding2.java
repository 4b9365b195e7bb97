/*
 * Gives typed view references for a verification-code screen rooted in a LinearLayout, covering
 * confirm and rule buttons, a title bar, the code input and a tip text. bind looks up the five
 * children by id in order and throws a NullPointerException carrying the resource name of the
 * first one absent. Only after all five are found is the root cast and the binding built.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class VerifyCodeBinding2 implements ViewBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView ruleButton;

    public final @NonNull CenteredTitleBar toolbar;

    public final @NonNull TextInputEditText codeInput;
    public final @NonNull TextView tipView;

    /**
     * Fields are assigned once here with no null checks. bind guarantees non-null values, and any
     * other caller must ensure them itself.
     */
    public VerifyCodeBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                              @NonNull TextView btnRule, @NonNull CenteredTitleBar toolbar,
                              @NonNull TextInputEditText txtCode, @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        this.ruleButton = btnRule;
        this.toolbar = toolbar;
        this.codeInput = txtCode;
        this.tipView = txtTip;
    }

    @NonNull
    public static VerifyCodeBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so if btn_confirm is found but btn_rule is missing,
            // control leaves the block with id equal to btn_rule and the message names it.
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_rule;
            TextView btnRule = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextInputEditText txtCode = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different type throws ClassCastException after
            // all five children were found.
            LinearLayout root = (LinearLayout) rootView;
            return new VerifyCodeBinding2(root, btnConfirm, btnRule, toolbar,
                    txtCode, txtTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
 

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

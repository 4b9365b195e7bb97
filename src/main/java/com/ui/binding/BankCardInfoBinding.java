/*
 * Wraps an inflated form layout that has three text inputs, a list, two buttons and several
 * labels, and exposes the parts callers use as typed fields. bind checks fourteen child ids in a
 * fixed order, keeps seven of them in fields and tests the rest only for presence. The first
 * missing id ends the search with an exception that names it. getRoot returns the view passed to
 * bind.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class BankCardInfoBinding implements ViewBinding
{
    @NonNull
    private final View rootView;

    
    @NonNull
    public final BKTextView btnClear;
    
    @NonNull
    public final TextView btnConfirm;
    
    @NonNull
    public final EditText cardNameEdit;
    
    @NonNull
    public final EditText cardNumEdit;
    
    @NonNull
    public final EditText phoneEdit;
    
    @NonNull
    public final RecyclerView list;
    
    @NonNull
    public final TextView tipText;
    
    /**
     * Assigns each argument to its field without checks; only bind confirms that the views exist
     * and match the layout.
     */
    public BankCardInfoBinding(@NonNull View rootView, @NonNull final BKTextView btnClear, @NonNull final TextView btnConfirm, @NonNull final EditText cardNameEdit, @NonNull final EditText cardNumEdit, @NonNull final EditText phoneEdit, @NonNull final RecyclerView list, @NonNull final TextView tipText) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.cardNameEdit = cardNameEdit;
        this.cardNumEdit = cardNumEdit;
        this.phoneEdit = phoneEdit;
        this.list = list;
        this.tipText = tipText;
    }
    
    @NonNull
    public static BankCardInfoBinding bind(@NonNull final View view) {
        // Holds the id being looked up, so a missing view can be named in the error
        int id = R.id.btn_clear;
        // The casts assume the layout declares these ids with these widget types; a view of
        // another type under one of these ids throws ClassCastException rather than the
        // missing-view exception.
        final BKTextView bkTextView = (BKTextView)ViewBindings.findChildViewById(view, id);
        if (bkTextView != null) {
            id = R.id.btn_confirm;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.ed_cardName;
                // The three inputs are found in a fixed order and passed to the constructor in
                // that same order, as card name, card number and phone; swapping the lookups would
                // also require swapping the constructor arguments.
                final EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    id = R.id.ed_cardNum;
                    final EditText editText2 = (EditText)ViewBindings.findChildViewById(view, id);
                    if (editText2 != null) {
                        id = R.id.ed_phone;
                        final EditText editText3 = (EditText)ViewBindings.findChildViewById(view, id);
                        if (editText3 != null) {
                            id = R.id.list;
                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The three containers and the next four labels are checked only
                                // for presence and their references are dropped. The layout must
                                // still include them, or bind fails.
                                id = R.id.lyt_cardName;
                                if (((LinearLayout)ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.lyt_cardNum;
                                    if (((LinearLayout)ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.lyt_phone;
                                        if (((LinearLayout)ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.txt_cardName;
                                            if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.txt_cardNum;
                                                if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.txt_help;
                                                    if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.txt_phone;
                                                        if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                            // txt_tip is the last id checked and the only label
                                                            // that is kept in a field.
                                                            id = R.id.txt_tip;
                                                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (textView2 != null) {
                                                                // The root passed in must be a LinearLayout; any
                                                                // other root type throws ClassCastException at this
                                                                // point even though every child lookup has passed.
                                                                final LinearLayout rootLayout = (LinearLayout)view;
                                                                return new BankCardInfoBinding(view, bkTextView, textView, editText, editText2, editText3, recyclerView, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup, so id always holds a real resource id and
        // getResourceName can turn it into its full resource name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view bind received, not any of the child fields.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

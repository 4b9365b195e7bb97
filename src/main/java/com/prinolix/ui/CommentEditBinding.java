/*
 * Looks up the views of a comment editing panel by id and holds them in final fields, with no data
 * binding or observable state. bind walks eight ids in a fixed order. On the first id that is not
 * found, it throws with that id's resource name; only when all are present does it build the
 * holder. Four views are stored twice, under a second set of field names, so both fields point to
 * the same view object.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class CommentEditBinding implements ViewBinding {
    /**
     * This is the view that bind was called on, and getRoot returns it.
     */
    @NonNull
    private final View rootView;


    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView submitButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView titleView;
    /** The same views under the names the short-video comment dialog and its helpers read. */
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final EditText txtContent;
    @NonNull
    public final TextView txtTip;
    @NonNull
    public final StateLayout lytState;
    /**
     * Parameters come in lookup order from bind, not in field order. The first ImageView is the
     * close button and the second the submit button; the first TextView is the tip and the second
     * the title.
     */
    public CommentEditBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull ImageView imageView0, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout0, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView0) {
        this.rootView = rootView;
        this.closeButton = imageView;
        this.submitButton = imageView0;
        this.recyclerList = recyclerView;
        this.stateLayout = stateLayout0;
        this.refreshLayout = smartRefreshLayout;
        this.contentEdit = editText;
        this.tipView = textView;
        this.titleView = textView0;
        this.btnClose = imageView;
        this.txtContent = editText;
        this.txtTip = textView;
        this.lytState = stateLayout0;
    }

    @NonNull
    public static CommentEditBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception below reports exactly that id. For example, if list is missing, the message
        // names the list id and the later ids are never checked.
        int id = R.id.btn_close;
        // findChildViewById searches the subtree under view. A found view of the wrong class fails
        // this cast with ClassCastException instead of returning null.
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = R.id.btn_submit;
            ImageView imageView0 = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imageView0 != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if(recyclerView != null) {
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, id);
                    if(stateLayout != null) {
                        id = R.id.refresh;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, id);
                        if(smartRefreshLayout != null) {
                            id = R.id.txt_content;
                            EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
                            if(editText != null) {
                                id = R.id.txt_tip;
                                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                if(textView != null) {
                                    id = R.id.txt_title;
                                    TextView textView0 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if(textView0 != null) {
                                        // The root must be a BKLinearLayout.
                                        BKLinearLayout rootLayout = (BKLinearLayout)view;
                                        return new CommentEditBinding(view, imageView, imageView0, recyclerView, stateLayout, smartRefreshLayout, editText, textView, textView0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here; getResourceName turns the stored numeric id into its full
        // resource name for the message.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

package com.prinolix.ui;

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
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;

/**
 * Plain view binding for the comment editor. It holds view references only and binds no data.
 */
public final class CommentEditBinding implements ViewBinding {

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
    /**
     * The parameter order differs from the field order: close, submit, list, state, refresh,
     * content, tip, title. Callers must pass the views in this order.
     */
    public CommentEditBinding(@NonNull ImageView imageView, @NonNull ImageView imageView0, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout0, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView0) {
        this.closeButton = imageView;
        this.submitButton = imageView0;
        this.recyclerList = recyclerView;
        this.stateLayout = stateLayout0;
        this.refreshLayout = smartRefreshLayout;
        this.contentEdit = editText;
        this.tipView = textView;
        this.titleView = textView0;
    }

    @NonNull
    public static CommentEditBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when one fails the exception names the first
        // missing view in this order.
        int id = R.id.btn_close;
        ImageView imageView = (ImageView)ViewFinder.findView(id, view);
        if(imageView != null) {
            id = R.id.btn_submit;
            ImageView imageView0 = (ImageView)ViewFinder.findView(id, view);
            if(imageView0 != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(id, view);
                if(recyclerView != null) {
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout)ViewFinder.findView(id, view);
                    if(stateLayout != null) {
                        id = R.id.refresh;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewFinder.findView(id, view);
                        if(smartRefreshLayout != null) {
                            id = R.id.txt_content;
                            EditText editText = (EditText)ViewFinder.findView(id, view);
                            if(editText != null) {
                                id = R.id.txt_tip;
                                TextView textView = (TextView)ViewFinder.findView(id, view);
                                if(textView != null) {
                                    id = R.id.txt_title;
                                    TextView textView0 = (TextView)ViewFinder.findView(id, view);
                                    if(textView0 != null) {
                                        // The root must be a BKLinearLayout.
                                        BKLinearLayout rootLayout = (BKLinearLayout)view;
                                        return new CommentEditBinding(imageView, imageView0, recyclerView, stateLayout, smartRefreshLayout, editText, textView, textView0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns the id into a
        // readable name for the message. If every view is found but the root is not a
        // BKLinearLayout, the cast throws ClassCastException instead.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }
}

package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a layout whose root must be a FrameLayout. bind() requires nine child ids, but only
 * seven views are kept in fields.
 */
public final class VodListBinding2 implements ViewBinding {
    @NonNull
    public final BKFrameLayout btnTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView listCate;
    @NonNull
    public final BKLinearLayout lytPost;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView txtPost;

    public VodListBinding2(@NonNull BKFrameLayout btnTop, @NonNull RecyclerView list, @NonNull RecyclerView listCate, @NonNull BKLinearLayout lytPost, @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh, @NonNull TextView txtPost) {
        this.btnTop = btnTop;
        this.list = list;
        this.listCate = listCate;
        this.lytPost = lytPost;
        this.lytState = lytState;
        this.refresh = refresh;
        this.txtPost = txtPost;
    }

    @NonNull
    public static VodListBinding2 bind(@NonNull View view) {
        // id always holds the id being looked up, so a failed lookup leaves the id of the first
        // missing view for the error message.
        int id = R.id.btn_top;
        BKFrameLayout frameLayout = (BKFrameLayout)ViewFinder.findChild(id, view);
        if (frameLayout != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView)ViewFinder.findChild(id, view);
            if (recyclerView != null) {
                id = R.id.list_cate;
                RecyclerView recyclerView2 = (RecyclerView)ViewFinder.findChild(id, view);
                if (recyclerView2 != null) {
                    // lyt_body must be present for bind() to succeed, even though it is not stored
                    // in a field.
                    id = R.id.lyt_body;
                    LinearLayout linearLayout = (LinearLayout)ViewFinder.findChild(id, view);
                    if (linearLayout != null) {
                        id = R.id.lyt_post;
                        BKLinearLayout bKLinearLayout = (BKLinearLayout)ViewFinder.findChild(id, view);
                        if (bKLinearLayout != null) {
                            id = R.id.lyt_state;
                            StateLayout stateLayout = (StateLayout)ViewFinder.findChild(id, view);
                            if (stateLayout != null) {
                                id = R.id.refresh;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewFinder.findChild(id, view);
                                if (smartRefreshLayout != null) {
                                    id = R.id.txt_post;
                                    TextView textView = (TextView)ViewFinder.findChild(id, view);
                                    if (textView != null) {
                                        // txt_title is also required but not stored, so removing
                                        // it from the layout makes every bind() throw.
                                        id = R.id.txt_title;
                                        TextView textView2 = (TextView)ViewFinder.findChild(id, view);
                                        if (textView2 != null) {
                                            // The root must be a FrameLayout, or this cast throws
                                            // ClassCastException even when all children were
                                            // found.
                                            view = (FrameLayout)view;
                                            return new VodListBinding2(frameLayout, recyclerView, recyclerView2, bKLinearLayout, stateLayout, smartRefreshLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. The message names that view's
        // resource, for example "...:id/list_cate".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

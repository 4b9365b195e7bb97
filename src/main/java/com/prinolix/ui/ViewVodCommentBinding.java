/*
 * Abstract data binding for the view_vod_comment layout, exposing the comment row's views and the
 * bound VodCommentItem. Eight views arrive through the constructor, and five more are looked up by
 * id in the root's tree while the binding is built. The comment is set through the abstract
 * setComment and read back through getComment, which returns mComment. Static inflate and bind
 * overloads create a binding for a new view or attach one to an existing view of this layout.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;

public abstract class ViewVodCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout likeContainer;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final TextView timeText;

    /**
     * getComment returns this field as it is, so it reads null until something assigns it.
     */
    @Bindable
    public VodCommentItem mComment;

    /** The row's avatar box, like, delete and reply views under the names CommentItemView reads. */
    @NonNull
    public final FrameLayout lytAvatar;
    @NonNull
    public final TextView btnLike;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final LinearLayout lytSub;
    @NonNull
    public final TextView btnViewAll;

    /** The bound comment (the row reads it back as binding.comment). */
    @Nullable
    public VodCommentItem getComment() {
        return mComment;
    }

    public ViewVodCommentBinding(Object _bindingComponent, View _root,
        ImageView avatar, TextView content, TextView nickname, FrameLayout frameLayout,
        LinearLayout likeContainer, RelativeLayout relativeLayout,
        RecyclerView replyList, TextView timeText) {
        // The 0 means no observable local fields, so changes inside the comment are not observed
        // here.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.content = content;
        this.nickname = nickname;
        this.frameLayout = frameLayout;
        this.likeContainer = likeContainer;
        this.relativeLayout = relativeLayout;
        this.replyList = replyList;
        this.timeText = timeText;
        // findViewById searches the root's whole tree once, at construction; it returns null when
        // no view has that id, and views added later are not picked up.
        this.lytAvatar = _root.findViewById(com.solrenix.film.video.R.id.lyt_avatar);
        this.btnLike = _root.findViewById(com.solrenix.film.video.R.id.btn_like);
        this.btnDelete = _root.findViewById(com.solrenix.film.video.R.id.btn_delete);
        this.lytSub = _root.findViewById(com.solrenix.film.video.R.id.lyt_sub);
        this.btnViewAll = _root.findViewById(com.solrenix.film.video.R.id.btn_view_all);
    }

    public abstract void setComment(@Nullable VodCommentItem comment);

    @NonNull
    public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No component is passed; root and attachToRoot go through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object lightBindingComponent) {
        // inflateInternal inflates view_vod_comment and returns its mapped binding, and the cast
        // needs that binding to extend this class.
        return (ViewVodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment, root, attachToRoot, lightBindingComponent);
    }

    @NonNull
    public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object lightBindingComponent) {
        return (ViewVodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment, null, false, lightBindingComponent);
    }

    public static ViewVodCommentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from view_vod_comment instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ViewVodCommentBinding bind(@NonNull View view,
        @Nullable Object lightBindingComponent) {
        return (ViewVodCommentBinding) ViewDataBinding.bind(lightBindingComponent, view, R.layout.view_vod_comment);
    }
}

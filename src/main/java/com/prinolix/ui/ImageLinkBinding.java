/*
 * Binds an already inflated image-link layout by finding its cover image, link image, box layout
 * and link layout by id and keeping them as final fields. bind checks each lookup in order inside
 * a labeled block. A null result breaks out to a path that throws a NullPointerException naming
 * the missing id. getRoot returns the view that was passed to bind.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.bk.BKLinearLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ImageLinkBinding implements ViewBinding {
    @NonNull
    private final View rootView;


    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView linkImage;
    @NonNull
    public final ConstraintLayout boxLayout;
    @NonNull
    public final BKLinearLayout linkLayout;

    public ImageLinkBinding(@NonNull View rootView, 
            @NonNull ImageView coverImage,
            @NonNull ImageView linkImage,
            @NonNull ConstraintLayout boxLayout,
            @NonNull BKLinearLayout linkLayout
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.linkImage = linkImage;
        this.boxLayout = boxLayout;
        this.linkLayout = linkLayout;

    }

    @NonNull
    public static ImageLinkBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it names the lookup that failed.
        int id;
        missingId: {
            id = R.id.img_cover;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.img_link;
            ImageView linkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (linkImage == null) {
                break missingId;
            }

            id = R.id.lyt_box;
            ConstraintLayout boxLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (boxLayout == null) {
                break missingId;
            }

            // the root view must be a FrameLayout
            FrameLayout root = (FrameLayout) rootView;

            // Looked up after the root cast, so a root that is not a FrameLayout fails with a
            // ClassCastException before lyt_link is ever checked.
            id = R.id.lyt_link;
            BKLinearLayout linkLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linkLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new ImageLinkBinding(rootView, coverImage, linkImage, boxLayout, linkLayout);
        }
        // For example, if lyt_box is absent, id still holds R.id.lyt_box, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

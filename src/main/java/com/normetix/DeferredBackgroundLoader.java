/*
 * A one-shot layout listener. On its first layout change it unregisters itself and asks Glide to
 * load the drawable at the view's measured size. When the load finishes, the result becomes the
 * view's background only if the view's tag under R.id.action_container still equals the stored
 * tag. This keeps a late load from landing on a view whose tag has since changed.
 */
package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class DeferredBackgroundLoader implements View.OnLayoutChangeListener {

    public final View view;

    public final Drawable drawable;

    public final String tag;

    public DeferredBackgroundLoader(View view, Drawable drawable, String tag) {

        this.view = view;

        this.drawable = drawable;

        this.tag = tag;

    }

    @Override

    public final void onLayoutChange(

            View v, int left, int top, int right, int bottom, int i4, int i5, int i6, int i7) {

        // Removing the listener first means later layouts start no further loads. Running after
        // layout means getMeasuredWidth and getMeasuredHeight return real sizes for override.
        view.removeOnLayoutChangeListener(this);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view)

                .load(drawable)

                .override(view.getMeasuredWidth(), view.getMeasuredHeight()))

                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @RequiresApi(16)

                    @Override

                    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                        Drawable resource = (Drawable) o;

                        // Requires the view to hold a String tag under this id when the load
                        // completes. A different tag value makes the result be dropped.
                        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

                            view.setBackground(resource);

                        }

                    }

                    // Does nothing on clear, so a background set earlier stays on the view.
                    @Override

                    public final void onLoadCleared(Drawable placeholder) {}

                });

    }

}

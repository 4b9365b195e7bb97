package com.normetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.XWg.NoZ;

/**
 * Waits for a layout pass so the view has a measured size, loads the drawable at that size, and
 * sets it as the background only if the view's tag still matches.
 */
public final class ViewBackgroundLoader implements View.OnLayoutChangeListener {

    public final View view;

    public final Drawable drawable;

    public final String tag;

    public ViewBackgroundLoader(View view, Drawable drawable, String tag) {

        this.view = view;

        this.drawable = drawable;

        this.tag = tag;

    }

    @Override

    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {

        // Unregistering first makes this one-shot; otherwise every later layout pass would start
        // another load.
        view.removeOnLayoutChangeListener(this);

        com.cQF.h3s manager = com.cQF.bk7.mle(view);

        Context context = manager.AQA;

        com.cQF.bk7 owner = manager.zf3_4;

        // The request for the drawable is built directly from the manager's fields.
        com.cQF.i0F builder = new com.cQF.i0F<>(owner, manager, Drawable.class, context);

        builder.AC2 = drawable;

        builder.Du8 = true;

        ((com.cQF.i0F) ((com.cQF.i0F) builder.AC2((com.fnE.mle) new com.fnE.mle().i0F(NoZ.zf3_4)).ybq(new com.hxb.i0F()))

                .NoZ(view.getMeasuredWidth(), view.getMeasuredHeight()))

                .GGD(new com.K6r.AQA<Drawable>() {

                    @Override

                    public final void sET(@NonNull Object o) {

                        Drawable resource = (Drawable) o;

                        // Drops results for a view whose tag has since changed. The view must hold
                        // a String under this id, or this line throws.
                        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

                            view.setBackground(resource);

                        }

                    }

                    @Override

                    public final void G16() {}

                });

    }

}

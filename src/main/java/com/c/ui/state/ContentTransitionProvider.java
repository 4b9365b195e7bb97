/*
 * Function0 that fetches the activity's content FrameLayout and, if it has no LayoutTransition
 * yet, installs one with alpha fades; later calls see the transition already set and return the
 * layout unchanged.
 */
package com.c.ui.state;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentTransitionProvider extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    final StatePresenter.ActivityStateController controller;

    @Override
    public final FrameLayout invoke() {
        FrameLayout frameLayout = (FrameLayout) controller.activity.findViewById(android.R.id.content);
        if (frameLayout.getLayoutTransition() == null) {
            // Fade views in when they appear and out when they disappear
            LayoutTransition layoutTransition = new LayoutTransition();
            // 2 and 3 are LayoutTransition.APPEARING and DISAPPEARING; the animators have no
            // target because LayoutTransition applies a copy to each child that changes.
            layoutTransition.setAnimator(2, ObjectAnimator.ofFloat(null, View.ALPHA, 0.0f, 1.0f));
            layoutTransition.setAnimator(3, ObjectAnimator.ofFloat(null, View.ALPHA, 1.0f, 0.0f));
            frameLayout.setLayoutTransition(layoutTransition);
        }
        return frameLayout;
    }

    public ContentTransitionProvider(StatePresenter.ActivityStateController activityStateController) {
        super(0);
        this.controller = activityStateController;
    }
}

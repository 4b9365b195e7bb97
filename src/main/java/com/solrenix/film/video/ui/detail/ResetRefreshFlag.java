package com.solrenix.film.video.ui.detail;

/**
 * Callback that sets VodDetailActivity's restored flag back to false. It touches no other state,
 * and repeated calls have the same effect as one.
 */
public final class ResetRefreshFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.activity.restored = false;
    }

    public ResetRefreshFlag(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}

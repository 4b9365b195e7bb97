/*
 * Dialog that puts all content inside one vertical LinearLayoutCompat. It plays an enter animation
 * on that layout when attached and an exit animation before really dismissing. While either
 * animation runs, touches and back presses are dropped, and outside taps are checked by hand
 * against the layout's hit rect. It also serves as a LifecycleOwner, feeding a lazily built
 * LifecycleRegistry from onCreate, onStart and onStop.
 */
package com.c.ui.xudialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AnimatedDialog：一个可以定制动画的对话框，继承自Dialog
 */
public class AnimatedDialog extends Dialog implements LifecycleOwner {

    /**
     * Kept in sync by setCanceledOnTouchOutside and read by dispatchTouchEvent, which does its own
     * outside-tap check.
     */
    public boolean cancelableOnTouchOutside;
    @Nullable
    public Animation enterAnimation;
    @Nullable
    public Animation exitAnimation;

    /**
     * Every content view goes in here, so animations, hit tests and findViewById all act on this
     * one layout. It becomes the window content only in onCreate.
     */
    @NotNull
    public final LinearLayoutCompat rootLayout = new LinearLayoutCompat(getContext());
    @Nullable
    public View contentView;

    public AnimatedDialog(@NotNull Context context, int themeId) {
        super(context, resolveTheme(context, themeId));
        rootLayout.setOrientation(LinearLayoutCompat.VERTICAL);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // Clears the window's own animation so only the layout's enter and exit animations are
            // seen.
            getWindow().setWindowAnimations(0);
        }
    }

    // 资源ID的包字节为0时视为未指定主题，改用当前主题的dialogTheme
    private static int resolveTheme(Context context, int themeId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The top byte of a resource ID is its package. An ID of 0 gives 0 < 1, so the theme's
        // dialogTheme is used, while an ID starting with 0x7F is kept as it is. If the attribute
        // yields no positive resource, 0 is passed on.
        if ((themeId >>> 24 & 0xFF) < 1) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.quateria.k23.R.attr.dialogTheme, outValue, true);
            return outValue.resourceId > 0 ? outValue.resourceId : 0;
        }
        return themeId;
    }

    public static boolean isAnimating(Animation animation) {
        // Null counts as not animating; otherwise an animation is running from its start until its
        // end.
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    public final void finishDismiss() {
        // Closes at once without the exit animation; the exit animation's end listener calls this.
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        // Without content or an exit animation, the dialog closes at once. A second dismiss while
        // the exit animation is still running does nothing, so the animation is not restarted.
        if (rootLayout.getChildCount() != 0 && exitAnimation != null) {
            if (!isAnimating(exitAnimation)) {
                if (exitAnimation != null) {
                    exitAnimation.reset();
                }
                if (exitAnimation != null) {
                    // Each dismiss sets a new listener, replacing any earlier one.
                    exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationEnd(@NotNull Animation animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                            finishDismiss(); // 动画结束后关闭Dialog
                        }

                        @Override
                        public final void onAnimationRepeat(@NotNull Animation animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                        }

                        @Override
                        public final void onAnimationStart(@NotNull Animation animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                        }
                    });
                }
                rootLayout.startAnimation(exitAnimation); // 开始退出动画
            }
        } else {
            super.dismiss();
        }
    }


    @Override
    public final void onBackPressed() {
        if (!isAnimating(enterAnimation) && !isAnimating(exitAnimation)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void setContentView(@NotNull View view) {
        // Adds the view to the layout rather than replacing what is there, so calling it twice
        // keeps both views; contentView holds only the latest.
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        rootLayout.addView(view);
    }

    @Override
    public final void setContentView(@NotNull View view, @Nullable ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        rootLayout.addView(view, params);
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        cancelableOnTouchOutside = z;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // The layout is passed as parent only so the inflated root gets matching layout params.
        // attachToRoot is false because setContentView(View) adds the view itself.
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResId, rootLayout, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "from(context).inflate(layoutResID, root, false)");
        setContentView(inflated);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // Uses params set earlier by resizeWindow if there are any, else full width and
        // wrap-content height.
        ViewGroup.LayoutParams finalParams = params == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params;
        super.setContentView(rootLayout, finalParams);
        lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onAttachedToWindow() {
        // Plays only when there is content and the enter animation is not already running. The
        // reset makes it start from the beginning.
        if (rootLayout.getChildCount() != 0 && enterAnimation != null && !isAnimating(enterAnimation)) {
            Animation animation = enterAnimation;
            Intrinsics.checkNotNull(animation);
            animation.reset(); // 重置动画
            rootLayout.startAnimation(enterAnimation); // 开启进入动画
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop() {
        lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // ON_DESTROY follows right after ON_STOP, so observers treat each stop as the end of the
        // dialog's lifecycle.
        lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onStop();
    }

    @Override
    public final boolean dispatchTouchEvent(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (isAnimating(enterAnimation) || isAnimating(exitAnimation)) {
            return true; // 阻塞事件
        }
        // Only a down event outside the layout counts. The dismiss call may then start the exit
        // animation instead of closing at once.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && cancelableOnTouchOutside) {
            Rect rect = new Rect();
            rootLayout.getHitRect(rect); // 获取布局的区域
            if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) { // 判断触摸点是否在布局外
                dismiss();
                return true; // 如果触摸区域在外部，关闭Dialog
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Sets the decor view, the window and the layout to full width (-1 is MATCH_PARENT) and the
     * given height. For example, resizeWindow(600) before the first show leaves layout params with
     * height 600, which onCreate then uses.
     */
    public final void resizeWindow(int height) {
        Window window = getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setLayoutParams(new WindowManager.LayoutParams(-1, height));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-1, height);
        }
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = -1;
            layoutParams.height = height;
        } else {
            layoutParams = new ViewGroup.LayoutParams(-1, height);
        }
        rootLayout.setLayoutParams(layoutParams);
    }

    @NotNull
    public final Lazy<LifecycleRegistry> lifecycleRegistry = LazyKt.lazy(new Function0<LifecycleRegistry>() {
        @NotNull
        public final LifecycleRegistry invoke() {
            return new LifecycleRegistry(AnimatedDialog.this);
        }
    });

    @Override
    @NotNull
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry.getValue();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewById(int id) {
        return rootLayout.findViewById(id); // 返回根视图内的子视图
    }
}

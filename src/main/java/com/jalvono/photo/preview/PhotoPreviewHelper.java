/*
 * Opens an image preview over a FragmentActivity. A Builder pairs the activity with a fresh
 * PreviewState, and the helper takes both over. show first normalizes the state, then finds or
 * creates a PhotoPreviewFragment for the activity. Lookup tries the fragment manager under a fixed
 * tag, then a static cache keyed by the activity's toString that holds fragments weakly. A newly
 * created fragment is cached and a lifecycle observer is added for it. The fragment is shown at
 * once if the activity is at least CREATED; otherwise an observer is registered so display can
 * happen later, unless the activity is already destroyed.
 */
package com.jalvono.photo.preview;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.preview.PreviewState;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 打开图片预览的帮助类
 */
public final class PhotoPreviewHelper {
    /**
     * This is the same object the Builder holds, so edits made through the builder before show are
     * seen here. show also writes its normalized values back into it.
     */
    public final PreviewState state;
    public final androidx.fragment.app.FragmentActivity activity;

    /**
     * Maps an activity's toString to a WeakReference of its fragment, so a cached fragment can
     * still be garbage-collected.
     */
    public static final HashMap fragmentCache = new HashMap();

    /**
     * @param builder 图片预览的建造者, 提供Activity和配置信息
     */
    public PhotoPreviewHelper(@NonNull final Builder builder) {
        this.activity = builder.activity;
        this.state = builder.state;
    }

    /**
     * 打开图片预览
     *
     * @param startScaleImageView 图片预览开始缩放的ImageView, 可为null
     */
    public final void show(final ShapeableImageView startScaleImageView) {
        PreviewState previewState = this.state;
        // startPosition is clamped into the source list. With 5 sources, 7 becomes 4 and -2
        // becomes 0; with null or empty sources it becomes 0.
        int imgListSize = previewState.sources == null ? 0 : previewState.sources.size();
        if (imgListSize == 0) {
            previewState.startPosition = 0;
        } else if (previewState.startPosition >= imgListSize) {
            previewState.startPosition = imgListSize - 1;
        } else if (previewState.startPosition < 0) {
            previewState.startPosition = 0;
        }
        if (previewState.imageLoader == null) {
            previewState.imageLoader = null;
        }
        // Only indicator types 0 and 1 are kept, and any other non-null value is reset to null.
        if (previewState.indicatorType != null) {
            if (previewState.indicatorType != 0 && previewState.indicatorType != 1) {
                previewState.indicatorType = null;
            }
        }
        final FragmentActivity activity = this.activity;
        PhotoPreviewFragment photoPreviewFragment;
        // The cast throws ClassCastException if the activity's Lifecycle is not a
        // LifecycleRegistry.
        final androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) activity.getLifecycle();
        //================这里判断缓存中有没有PhotoPreviewFragment, 有的话直接用, 没有就创建一个================================
        final String single_tag = "PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31";
        // A fragment already registered under the fixed tag is reused first, so an attached
        // preview is not created twice.
        final androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(single_tag);
        if (f instanceof PhotoPreviewFragment) {
            photoPreviewFragment = (PhotoPreviewFragment) f;
        } else {
            String obj = activity.toString();
            // A missing key or a cleared weak reference both leave the fragment null, which leads
            // to creating a new one below.
            if (fragmentCache.get(obj) == null) {
                photoPreviewFragment = null;
            } else {
                WeakReference weakReference = (WeakReference) fragmentCache.get(obj);
                photoPreviewFragment = (PhotoPreviewFragment) weakReference.get();
            }

            if (photoPreviewFragment == null) {
                photoPreviewFragment = new PhotoPreviewFragment();
                // The fragment is cached before it is shown, and the observer added here is given
                // the activity and the same cache key.
                fragmentCache.put(obj, new WeakReference(photoPreviewFragment));
                lifecycle.addObserver(new PhotoPreview$1(activity, obj));
            }
        }

        //================生命周期至少为CREATED就直接显示, 否则在页面未销毁时注册生命周期观察者===========================
        final androidx.lifecycle.Lifecycle.State currentState = lifecycle.getCurrentState();
        // Both branches copy the state into the fragment's previewData and differ only in the
        // thumbnail view. A null thumbnail means there is no image view to scale from.
        if (currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            if (startScaleImageView != null) {
                PreviewData previewData = photoPreviewFragment.previewData;
                previewData.setConfig(state);
                previewData.thumbnailView = startScaleImageView;
                photoPreviewFragment.show(activity, manager);
            } else {
                PreviewData previewData = photoPreviewFragment.previewData;
                previewData.setConfig(state);
                previewData.thumbnailView = null;
                photoPreviewFragment.show(activity, manager);
            }
        } else {
            // A destroyed activity gets neither a display nor an observer. Otherwise the observer
            // receives the helper, the lifecycle, the start view and the chosen fragment, so the
            // preview can be shown later.
            if (currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                lifecycle.addObserver(new PhotoPreview$3(this, lifecycle, startScaleImageView, photoPreviewFragment));
            }

        }
    }


    /**
     * 图片预览的建造者
     */
    public static final class Builder {
        public final androidx.fragment.app.FragmentActivity activity;
        public final PreviewState state;

        /**
         * @param activity 用来显示PreviewFragment的Activity
         */
        public Builder(@NonNull final androidx.fragment.app.FragmentActivity activity) {
            // Each Builder starts with a new PreviewState, which the helper built from it will
            // share.
            this.activity = activity;
            this.state = new PreviewState();
        }

    }
}

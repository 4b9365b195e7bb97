package com.selbenor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's dialogs: the content comes from a layout, the window is as wide as
 * widthRatio of the screen (wrap content when 0), with a transparent frame so the layout's own
 * background shows.
 */
public class BaseDialog extends Dialog {
    /** Passed by each subclass; kept as given. */
    public final int flags;
    public View contentView;
    /** The same content view, under the name the dialogs' binding providers read. */
    public View rootView;
    /** The same content view, under the name the film screen's dialog binding providers read. */
    public View even;
    public float widthRatio;
    /** The window's height in px; 0 leaves it wrapping its content. */
    public int height;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int flags) {
        super(context);
        this.flags = flags;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
        rootView = view;
        even = view;
    }

    public void setWidthRatio(float ratio) {
        widthRatio = ratio;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) contentView.findViewById(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null && (widthRatio > 0f || height > 0)) {
            int width = widthRatio > 0f
                    ? (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio)
                    : window.getAttributes().width;
            window.setLayout(width, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

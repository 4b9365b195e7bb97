package com.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.selbenor.BaseDialog;

/**
 * A dialog held at the bottom of the screen, as wide as the screen and as tall as heightRatio of
 * it (wrap content while 0). Written from its caller, the short-video comment dialog.
 */
public class BottomSheetDialog extends BaseDialog {
    public float heightRatio;

    public BottomSheetDialog(Context context, int flags) {
        super(context, flags);
    }

    public void setHeightRatio(float ratio) {
        heightRatio = ratio;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int height = heightRatio > 0f
                    ? (int) (getContext().getResources().getDisplayMetrics().heightPixels * heightRatio)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}

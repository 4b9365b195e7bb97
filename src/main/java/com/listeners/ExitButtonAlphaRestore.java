package com.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ZGk.FRP;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument callback that sets fl_exit back to full opacity for any motion event. This undoes
 * the 0.6 alpha set by ExitButtonDimmer.
 */
public final class ExitButtonAlphaRestore extends com.ycs.NoZ implements com.OXK.hiq {
    public static final ExitButtonAlphaRestore INSTANCE = new ExitButtonAlphaRestore();

    public ExitButtonAlphaRestore() {
        super(2);
    }

    @Override // com.OXK.hiq
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (MotionEvent) obj2);
        return FRP.zf3;
    }

    public final void invoke(@NotNull View view, @NotNull MotionEvent motionEvent) {
        ZIX.goK("view", view);
        ZIX.goK("motionEvent", motionEvent);
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0f);
    }
}

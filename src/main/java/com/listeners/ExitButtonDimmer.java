package com.listeners;

import android.view.View;

import com.ZGk.FRP;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument callback that dims fl_exit to 60% opacity. ExitButtonTouchDown and
 * ExitButtonAlphaRestore set it back to 1.0.
 */
public final class ExitButtonDimmer extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final ExitButtonDimmer INSTANCE = new ExitButtonDimmer();

    public ExitButtonDimmer() {
        super(1);
    }

    @Override // com.OXK.NoZ
    public Object invoke(Object obj) {
        invoke((View) obj);
        return FRP.zf3;
    }

    public final void invoke(@NotNull View view) {
        ZIX.goK("it", view);
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(0.6f);
    }
}

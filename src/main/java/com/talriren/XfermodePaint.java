/*
 * A Paint that can be built with a Porter-Duff transfer mode already set, with or without Paint
 * flags.
 */
package com.talriren;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(@NonNull PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(@NonNull PorterDuff.Mode mode, int flags) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Calls are ignored, so the paint keeps whatever text locales it already has.
     */
    @Override
    public final void setTextLocales(@NonNull LocaleList locales) {

    }
}

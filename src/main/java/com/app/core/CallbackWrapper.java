package com.app.core;

import com.common.ResultCallback;
import com.solrenix.film.video.ui.detail.VodShareActivity;

public final class CallbackWrapper implements ResultCallback {
    public final int type;
    public final com.OXK.NoZ block;

    public CallbackWrapper(int type, com.OXK.NoZ block) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0 -> {
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
            default -> {
                com.rfQ.NoZ<Object>[] properties = VodShareActivity.vodIdProperties;
                com.ycs.ZIX.goK("$tmp0", this.block);
                this.block.invoke(value);
            }
        }

    }
}

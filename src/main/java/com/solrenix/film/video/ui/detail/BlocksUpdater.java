package com.solrenix.film.video.ui.detail;

import com.syrerix.ItemTypeAdapter;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.VodPageBlocks;
import com.app.tips.AdapterDiffUtils;

import org.jetbrains.annotations.NotNull;

public final class BlocksUpdater extends com.ycs.NoZ implements com.OXK.NoZ {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleResult) obj);
        return com.ZGk.FRP.zf3;
    }

    /**
     * Applies blocks only on success with a non-empty list. A failure or an empty list leaves the
     * adapter's current items in place rather than clearing them.
     */
    public final void invoke(@NotNull XuSimpleResult<VodPageBlocks> xuSimpleResult) {
        com.ycs.ZIX.goK("it", xuSimpleResult);
        if (xuSimpleResult.isSuccess() && (!xuSimpleResult.getData().getBlocks().isEmpty())) {
            AdapterDiffUtils.updateAdapter((ItemTypeAdapter) this.fragment.extraAdapter.getValue(), xuSimpleResult.getData().getBlocks());
        }
    }

    public BlocksUpdater(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}

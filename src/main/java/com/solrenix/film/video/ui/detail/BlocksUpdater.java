/*
 * Result callback for VodDetailFragment that pushes a loaded list of page blocks into the
 * fragment's extra adapter. The fragment owns that ItemTypeAdapter, read through getValue, and
 * this handler only diffs the new blocks into it through AdapterDiffUtils.
 */
package com.solrenix.film.video.ui.detail;

import com.syrerix.ItemTypeAdapter;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.VodPageBlocks;
import com.app.tips.AdapterDiffUtils;

import org.jetbrains.annotations.NotNull;

public final class BlocksUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleResult) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<VodPageBlocks> xuSimpleResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        // A failed result or an empty block list leaves the adapter's current items untouched
        // instead of clearing them.
        if (xuSimpleResult.isSuccess() && (!xuSimpleResult.getData().getBlocks().isEmpty())) {
            AdapterDiffUtils.updateAdapter((ItemTypeAdapter) this.fragment.extraAdapter.getValue(), xuSimpleResult.getData().getBlocks());
        }
    }

    public BlocksUpdater(VodDetailFragment vodDetailFragment) {
        super(1);
        this.fragment = vodDetailFragment;
    }
}

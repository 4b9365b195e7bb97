/*
 * Deletes an account image from TradeWxFragment when its row is clicked. The action is allowed in
 * add mode, or when the loaded account can be edited. It then finds the image at the holder's
 * position and sends a remove request through TradeService bound to the fragment. A completion
 * callback and a loading dialog are attached to that call.
 */
package com.listeners;

import com.dalneza.ApiServiceFactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.api.TradeService;
import com.base.http.LoadingKt;
import com.app.httpcall.HttpFlowKt;
import com.log.Logger2;
import com.http.HttpCall;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.ui.TradeWxFragment;
import com.solrenix.film.sb.ui.WxDeleteFinishCallback;
import com.solrenix.film.sb.ui.WxImageDeleteCallback;
import com.util.ToastUtilKt;

import java.util.ArrayList;

public final class ImageDeleteClickListener implements View.OnClickListener {
    /**
     * Holds the fragment whose image list, mode flag and account are read, despite the field's
     * name.
     */
    public final TradeWxFragment adapter;
    public final ItemHolder holder;

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] properties = TradeWxFragment.delegatedProperties;
        TradeWxFragment fragment = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Logger2.d("delete file");
        // Outside add mode, a missing account or one whose getCanEdit() is false stops the delete
        // with a toast and no request.
        if (!fragment.isAddMode) {
            TradeAccount account = fragment.tradeAccount;
            if (account == null || !account.getCanEdit()) {
                ToastUtilKt.showToast(fragment, "\u6682\u65f6\u4e0d\u80fd\u7f16\u8f91\u4fee\u6539");
                return;
            }
        }
        ArrayList list = fragment.imageList;
        // getOrNull yields null for a position outside the list, such as -1 for an unbound holder,
        // and then nothing is sent.
        ItemAccountImg img = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(list, holder.getPosition());
        if (img != null) {
            int position = holder.getPosition();
            HttpCall task = HttpFlowKt.collectInFragment(ApiServiceFactory.createService(TradeService.class).removeAccountImage(img.getId()),
                    fragment, new WxImageDeleteCallback(fragment, position));
            // Both the completion callback and the loading dialog are attached to the call object
            // returned by collectInFragment.
            task.onComplete(new WxDeleteFinishCallback(fragment));
            LoadingKt.withLoading(task, fragment.loadingDialog(), "\u5904\u7406\u4e2d...");
        }
    }

    public ImageDeleteClickListener(TradeWxFragment tradeWxFragment, ItemHolder itemHolder) {
        this.adapter = tradeWxFragment;
        this.holder = itemHolder;
    }
}

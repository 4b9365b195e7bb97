/*
 * Click handler for list rows with two behaviours chosen by the kind code. Kind 0 deletes an
 * account image in an Alipay account fragment. It checks that the fragment may edit, looks up the
 * image at the holder's position, and sends a remove request through TradeService bound to the
 * fragment, with a loading dialog while it runs. Any other kind passes the holder's
 * binding-adapter position to a video adapter's item click callback. The target and holder must
 * match the kind's types, or the casts fail on click.
 */
package com.listeners;

import com.dalneza.ApiServiceFactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.api.TradeService;
import com.base.http.LoadingKt;
import com.click.ItemClickCallback;
import com.app.httpcall.HttpFlowKt;
import com.log.Logger2;
import com.http.HttpCall;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.ui.AlipayAccountFragment;
import com.solrenix.film.sb.ui.AlipayDeleteFinishCallback;
import com.solrenix.film.sb.ui.AlipayImageDeleteCallback;
import com.solrenix.film.video.ui.thread.ThreadVideoAdapter;
import com.util.ToastUtilKt;

import java.util.ArrayList;

public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        RecyclerView.ViewHolder holder = this.holder;
        Object target = this.target;
        switch (kind) {
            case 0: {
                    AlipayAccountFragment fragment = (AlipayAccountFragment) target;
                    RecyclerView.ViewHolder itemHolder = (ItemHolder) holder;
                    kotlin.reflect.KProperty<Object>[] properties = AlipayAccountFragment.delegatedProperties;
                    Logger2.d("delete file");
                    // Editing is always allowed in add mode. Otherwise an existing account is
                    // required and it must report getCanEdit(); if not, a toast is shown and no
                    // request is sent.
                    if (!fragment.isAdd) {
                        TradeAccount account = fragment.account;
                        if (account == null || !account.getCanEdit()) {
                            ToastUtilKt.showToast(fragment, "\u6682\u65f6\u4e0d\u80fd\u7f16\u8f91\u4fee\u6539");
                            return;
                        }
                    }
                    ArrayList list = fragment.imageList;
                    // getOrNull returns null for any position outside the list, including -1
                    // (RecyclerView.NO_POSITION) for an unbound holder, so such clicks send
                    // nothing.
                    ItemAccountImg img = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(list, itemHolder.getPosition());
                    if (img != null) {
                        // The position is read again and handed, together with the fragment, to
                        // the callback that receives the request's result.
                        int position = itemHolder.getPosition();
                        // collectInFragment binds the remove request to the fragment. The
                        // completion callback and the loading wrapper, with its message, are then
                        // attached to the same call object it returns.
                        HttpCall task = HttpFlowKt.collectInFragment(((TradeService) ApiServiceFactory.createService(TradeService.class))
                                .removeAccountImage(img.getId()), fragment, new AlipayImageDeleteCallback(fragment, position));
                        task.onComplete(new AlipayDeleteFinishCallback(fragment));
                        LoadingKt.withLoading(task, fragment.loadingDialog(), "\u5904\u7406\u4e2d...");
                    }
                    return;
                }
            default: {
                    ThreadVideoAdapter adapter = (ThreadVideoAdapter) target;
                    RecyclerView.ViewHolder itemHolder = (ThreadVideoAdapter.Holder) holder;
                    ItemClickCallback callback = adapter.itemClickCallback;
                    // With no item click callback set, the click is ignored.
                    if (callback != null) {
                        // getBindingAdapterPosition can be -1 when the row has been removed or is
                        // not bound; that value is passed on as it is.
                        callback.onItemClick(itemHolder.getBindingAdapterPosition());
                    }
                    return;
                }
        }
    }

    public HolderClickListener(Object target, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }
}

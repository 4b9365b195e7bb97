/*
 * Shows a dimmed dialog listing TradeAccount rows in a vertical RecyclerView. Tapping a row goes
 * through TradeAccountClickHandler, which passes the account to onSelect and dismisses the dialog.
 * Admin button clicks go to TradeWayClick, and updateList refreshes the one adapter built in the
 * constructor.
 */
package com.brilaria;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.ui.binding.AdminListBinding;
import com.clicks.ViewClicks;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import com.fenlenia.SpaceItemDecoration;
import com.selbenor.BaseDialog;
import kotlin.jvm.functions.Function1;
import com.itemtype.LayoutItemType;
import com.syrerix.SingleTypeAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.sb.widget.dialog.TradeWayClick;
import com.solrenix.film.sb.widget.dialog.ListDialogBinding;
import com.solrenix.film.sb.widget.dialog.ItemBinder;
import com.units.Dimens;

import org.jetbrains.annotations.NotNull;

public final class TradeWayDialog extends BaseDialog {

    @NotNull
    public final Function1<TradeAccount, Unit> onSelect;

    @NotNull
    public final SingleTypeAdapter<TradeAccount, ItemHolder> adapter;

    public TradeWayDialog(@NotNull TradeActivity context, @NotNull Function1<TradeAccount, Unit> onSelect) {
        super(context, 6);
        this.onSelect = onSelect;
        Lazy bindingLazy = LazyKt.lazy(new ListDialogBinding(this));
        Class itemClass = TradeAccount.class;
        int itemLayout = R.layout.item_trade_way_select;
        // The handler keeps this dialog as its receiver, which is how row taps reach onSelect and
        // dismiss.
        TradeAccountClickHandler clickHandler = new TradeAccountClickHandler(this);
        ItemBinder binder = new ItemBinder(clickHandler, 4);
        LayoutItemType itemType = new LayoutItemType<>(itemClass, itemLayout, binder);
        adapter = new SingleTypeAdapter<>(itemType);
        setDimAmount(0.6F);
        setContentView(R.layout.dialog_way);
        AdminListBinding binding = (AdminListBinding) bindingLazy.getValue();
        TextView btnAdmin = binding.adminButton;
        ViewClicks.setOnClick(btnAdmin, new TradeWayClick(this));
        RecyclerView list = binding.itemList;
        // With no item animator, list updates apply without change animations.
        list.setItemAnimator(null);
        // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
        list.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Resources resources = context.getResources();
        // The Dimens.toPx result for 5 is truncated to int and used for both spacing arguments.
        int space = (int) Dimens.toPx("resources", resources, 5, resources);
        list.addItemDecoration(new SpaceItemDecoration(space, space));
        list.setAdapter(adapter);
    }

    /** Shows [accounts] (the picked type already flagged by the caller). */
    public final void updateList(@NotNull String selectedType, @NotNull java.util.List<TradeAccount> accounts) {
        // Passes accounts to AdapterDiffUtils.updateAdapter together with the adapter attached in
        // the constructor.
        com.app.tips.AdapterDiffUtils.updateAdapter(adapter, accounts);
    }
}

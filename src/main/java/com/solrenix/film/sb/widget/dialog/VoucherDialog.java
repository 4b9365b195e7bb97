/*
 * Dialog that shows voucher images in a swipeable pager. The constructor dims the window, sets the
 * dialog_trade_voucher layout, and reads the lazily built PagerBinding. It then registers a
 * PageIndicatorListener on the pager and gives the pager a VoucherAdapter. The adapter loads each
 * ItemVoucher's static image into its cell with Coil, using the app logo as placeholder, error and
 * fallback image. The adapter's list starts empty, so the pager shows no pages until items are
 * added.
 */
package com.solrenix.film.sb.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import com.ui.binding.PagerBinding;
import com.c.data.StaticImage;
import com.c.ui.xudialog.AnimatedDialog;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import coil.request.ImageRequest;
import com.home.Mp4ExtractorsFactory;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.ui.UserActivity;
import com.brilaria.NoOpAction;
import com.brilaria.NoOpCallback;
import com.brilaria.PageIndicatorListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class VoucherDialog extends AnimatedDialog {

    /**
     * Built on first getValue from the dialog's content view, so it can be read only after
     * setContentView.
     */
    @NotNull
    public final Lazy binding;
    /**
     * Set to a no-op in the constructor. Because the field is final, the callback cannot be
     * replaced afterwards.
     */
    @NotNull
    public final Function0<Unit> onCancel;
    /**
     * Also fixed to a no-op at construction and cannot be reassigned.
     */
    @NotNull
    public final Function0<Unit> onConfirm;

    public final class VoucherAdapter extends RecyclerView.Adapter<VoucherViewHolder> {

        @NotNull
        public final ArrayList<ItemVoucher> items;

        public VoucherAdapter() {
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NotNull VoucherViewHolder voucherViewHolder, int i) {
            Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
            // The item is looked up by the holder's getBindingAdapterPosition() rather than by the
            // i argument.
            ItemVoucher itemVoucher = (ItemVoucher) this.items.get(voucherViewHolder.getBindingAdapterPosition());
            StaticImage imageStatic = itemVoucher.getImageStatic();
            ImageView imageView = voucherViewHolder.imageView;
            ImageLoader imageLoader = Mp4ExtractorsFactory.getImageLoader(imageView, "context");
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            // The image URL is the request data. group and imageIndex travel as request parameters
            // that Coil's pipeline components can read. The disk cache is keyed by the image path,
            // not the URL.
            imageRequestBuilder.data(imageStatic.imageUrl());
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.setParameter("group", imageStatic.getImageGroup());
            imageRequestBuilder.setParameter("imageIndex", imageStatic.imageIndex());
            imageRequestBuilder.diskCacheKey(imageStatic.getImagePath());
            // The same logo is used while loading, on error, and as the fallback when the data is
            // null.
            imageRequestBuilder.placeholder(R.mipmap.sb_logo);
            imageRequestBuilder.placeholder(R.mipmap.sb_logo);
            imageRequestBuilder.error(R.mipmap.sb_logo);
            imageRequestBuilder.fallback(R.mipmap.sb_logo);
            imageLoader.enqueue(imageRequestBuilder.build());
        }

        @NotNull
        @Override
        public VoucherViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_voucher, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            // Holders are inner instances of the dialog, so they are created through
            // VoucherDialog.this.
            return VoucherDialog.this.new VoucherViewHolder(inflate);
        }
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;

        public VoucherViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.img_voucher);
            // Throws immediately if the item layout has no img_voucher view, instead of failing
            // later during binding.
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.img_voucher)");
            this.imageView = (ImageView) findViewById;
        }
    }

    public VoucherDialog(UserActivity userActivity) {
        super((Context) userActivity, 0);
        this.onCancel = NoOpCallback.INSTANCE;
        this.onConfirm = NoOpAction.INSTANCE;
        // Both lazies only store a factory here; nothing is built until getValue is called further
        // down.
        this.binding = LazyKt.lazy(new VoucherDialogBinding(this));
        Lazy adapterLazy = LazyKt.lazy(new VoucherAdapterFactory(this));
        // getWindow may return null, and in that case the dimming setup is skipped.
        Window window = getWindow();
        if (window != null) {
            // dim the content behind the dialog
            window.addFlags(2);
            // On the 0 to 1 dim scale, 0.6 darkens the content behind the dialog by 60 percent.
            window.setDimAmount(0.6f);
        }
        resizeWindow(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_trade_voucher);
        // This must come after setContentView, because the lazy binding calls checkNotNull on the
        // dialog's contentView and would throw before the layout is set.
        PagerBinding value = (PagerBinding) this.binding.getValue();
        // The page callback is registered before the adapter is attached, and it receives the
        // dialog itself.
        value.pager.registerOnPageChangeCallback(new PageIndicatorListener(this));
        VoucherAdapter adapter = (VoucherAdapter) adapterLazy.getValue();
        value.pager.setAdapter(adapter);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

/*
 * Banner adapter that binds items to inflated item views. onCreateHolder inflates the item layout
 * and the holder looks up the image, title and summary views once. onBindView loads the item's
 * static image through Coil's image loader, sets the item's link on the image view, and fills the
 * title and summary text.
 */
package com.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import java.util.List;
import com.c.data.StaticImage;
import com.c.data.VodBannerItem;
import com.zenbevex.extension.ViewExtensionsKt;
import coil.request.ImageRequest;
import com.quateria.k23.R;
import com.youth.banner.adapter.BannerAdapter;

import org.jetbrains.annotations.NotNull;

public final class HomeBannerAdapter extends BannerAdapter<VodBannerItem, HomeBannerAdapter.BannerViewHolder> {

    /**
     * Holds the three child views found once per inflated view, so binding does not search the
     * hierarchy again.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView imageView;
        @NotNull
        public final TextView titleView;
        @NotNull
        public final TextView descView;

        public BannerViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.banner_image);
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.banner_title);
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.banner_desc);
            this.descView = (TextView) findViewById3;
        }
    }

    public HomeBannerAdapter(@NotNull List<VodBannerItem> data) {
        super(data);
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself; the parent
        // is passed so the layout's root params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_home, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public final void onBindView(BannerViewHolder holder, VodBannerItem data, int position, int size) {
        BannerViewHolder holder2 = holder;
        VodBannerItem data2 = data;
        StaticImage image = data2.getImageStatic();
        ImageView view = holder2.imageView;
        // getImageLoader ignores its second argument; the loader comes from the view's context.
        ImageLoader imageLoaderConversationListImage = Mp4ExtractorsFactory.getImageLoader(view, "context");
        Context context = view.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(image.imageUrl());
        builder.target(view);
        // Group and image index travel as request parameters, and the disk cache entry is keyed by
        // the image path rather than the request URL.
        builder.setParameter("group", image.getImageGroup());
        builder.setParameter("imageIndex", image.imageIndex());
        builder.diskCacheKey(image.getImagePath());
        // One drawable serves as placeholder, error and fallback image, the last used when the
        // request data is null.
        builder.placeholder(R.drawable.commond_placeholder_banner_rect);
        builder.error(R.drawable.commond_placeholder_banner_rect);
        builder.fallback(R.drawable.commond_placeholder_banner_rect);
        imageLoaderConversationListImage.enqueue(builder.build());
        // Set on every bind because holders are recycled, so the link of the item shown before is
        // overwritten.
        ViewExtensionsKt.setLinkUrl(view, data2.getUrl());
        String title = data2.getTitle();
        holder2.titleView.setText(title);
        String summary = data2.getSummary();
        holder2.descView.setText(summary);
    }
}

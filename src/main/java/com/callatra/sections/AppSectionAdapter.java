/*
 * Shows app center sections as a list where each row holds a header title and a nested four-column
 * grid of app tiles. The outer adapter owns the mutable section list and one click callback; on
 * every bind it sets up the row's inner RecyclerView and gives it a new inner adapter built from
 * that section's items and the current callback. The inner adapter loads each tile's icon through
 * Coil, using the logo for placeholder, error and fallback, and passes tile clicks on with the
 * tapped item. Reassigning the callback reaches only rows bound afterwards, because each inner
 * adapter keeps the one it was created with.
 */
package com.callatra.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.c.data.AppCenter;
import com.c.data.AppCenterItem;
import com.c.data.StaticImage;
import com.belvitro.UniformSpacingItemDecoration;
import com.net.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.google.android.material.imageview.ShapeableImageView;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coil.Coil;
import com.quateria.k23.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the app center sections; each section shows its header and a four-column grid of apps.
 */
public final class AppSectionAdapter
        extends RecyclerView.Adapter {

    /**
     * Raw list of AppCenter objects; every read is cast to AppCenter at bind time, so any other
     * element type fails there. Changes made here are not reported to the adapter, so without a
     * notify call the shown rows stay stale.
     */
    @NotNull
    public final ArrayList sections = new ArrayList();

    /**
     * Starts as the shared no-op so rows can bind before a real listener is set; it is read on
     * each bind, not once.
     */
    @NotNull
    public Function1<? super AppCenterItem, Unit> itemClickListener = NoopItemClickListener.INSTANCE;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
        // The section is looked up by the holder's binding adapter position.
        int adapterPosition = sectionViewHolder.getBindingAdapterPosition();
        AppCenter appCenter = (AppCenter) sections.get(adapterPosition);
        Intrinsics.checkNotNullParameter(appCenter, "section");
        String title = appCenter.getHeader().getTitle();
        sectionViewHolder.titleView.setText(title);
        final RecyclerView recyclerView = sectionViewHolder.sectionList;
        recyclerView.setClickable(true);
        // Nested scrolling is turned off so the outer list handles the scrolling, and removing the
        // item animator keeps the inner adapter swap on each rebind from animating.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        Context context = sectionViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The spacing is computed from 15 and the row's resources, then truncated to whole pixels.
        int spacingPx = (int) DimensionUtils.dpToPx(resources, 15);
        // Recycled rows keep their decorations, so the spacing is added only when none exists;
        // without this check each rebind would add another decoration and the gaps would grow.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new UniformSpacingItemDecoration(spacingPx));
        }
        Context context2 = sectionViewHolder.itemView.getContext();
        // A new grid manager with four columns and a new inner adapter are set on every bind, so a
        // recycled row never shows the previous section's tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(context2, 4));
        List list = appCenter.getItems();
        // The callback is captured here; later changes to itemClickListener do not reach rows that
        // are already bound.
        Function1 function1 = itemClickListener;
        recyclerView.setAdapter(new AppItemAdapter(list, function1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.solrenix.film.user.R.layout.item_app_section, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SectionViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }

    /**
     * Finds the inner list and the header title once per inflated row, so each bind skips the
     * lookups; a missing view fails here, at creation.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RecyclerView sectionList;

        @NotNull
        public final TextView titleView;

        public SectionViewHolder(View v) {
            super(v);
            View listView = v.findViewById(com.solrenix.film.user.R.id.list);
            Intrinsics.checkNotNullExpressionValue(listView, "itemView.findViewById(com.solrenix.film.user.R.id.list)");
            sectionList = (RecyclerView) listView;
            View titleTextView = v.findViewById(com.solrenix.film.user.R.id.txt_header);
            Intrinsics.checkNotNullExpressionValue(titleTextView, "itemView.findViewById(com.solrenix.film.user.R.id.txt_header)");
            titleView = (TextView) titleTextView;
        }
    }

    /**
     * Default tile callback that only checks the item is non-null and does nothing else; one
     * shared instance serves every adapter.
     */
    public static final class NoopItemClickListener extends Lambda implements Function1 {

        public static final NoopItemClickListener INSTANCE;

        static {
            INSTANCE = new NoopItemClickListener();
        }

        public NoopItemClickListener() {
            super(1);
        }

        /**
         * Untyped Function1 entry point: casts the argument to AppCenterItem, runs the typed
         * method and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            this.invoke((AppCenterItem) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull AppCenterItem appCenterItem) {
            Intrinsics.checkNotNullParameter(appCenterItem, "it");
        }
    }

    /**
     * Grid adapter for one section: it binds one tile per entry of the list it was given and
     * reports taps to the callback captured at construction.
     */
    public static final class AppItemAdapter
            extends RecyclerView.Adapter {
        @NotNull
        public final List<AppCenterItem> items;

        @NotNull
        public final Function1<AppCenterItem, Unit> itemClickListener;

        public AppItemAdapter(
                @NotNull List<AppCenterItem> items,
                @NotNull Function1<? super AppCenterItem, Unit> listener) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(listener, "itemClickListener");
            this.items = items;
            //noinspection unchecked
            this.itemClickListener = (Function1<AppCenterItem, Unit>) listener;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
            final AppItemViewHolder appItemViewHolder = (AppItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(appItemViewHolder, "holder");
            final AppCenterItem appCenterItem = (AppCenterItem) items.get(index);
            Intrinsics.checkNotNullParameter(appCenterItem, "item");

            StaticImage img = appCenterItem.getImageStatic();
            final ShapeableImageView appIcon = appItemViewHolder.iconView;

            Context context = appIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");

            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = appIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");

            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            builder.data(img.imageUrl());
            builder.target(appIcon);
            // The image group and index travel with the request as parameters, and the image path
            // is used as the disk cache key, so requests with the same path share one cache entry.
            builder.setParameter("group", img.getImageGroup());
            builder.setParameter("imageIndex", img.imageIndex());
            String path = img.getImagePath();
            builder.diskCacheKey(path);
            // The same logo stands in while loading, after a load error and when the request data
            // is null.
            builder.placeholder(R.mipmap.mainm_logo);
            builder.error(R.mipmap.mainm_logo);
            builder.fallback(R.mipmap.mainm_logo);

            ImageRequest imageRequest = builder.build();
            // The request is queued and runs asynchronously; the icon view gets its image after
            // this method returns.
            imageLoader.enqueue(imageRequest);
            appItemViewHolder.titleView.setText(appCenterItem.getTitle());

            View view = appItemViewHolder.itemView;
            // A new listener tied to this adapter and this item replaces any listener left from an
            // earlier bind of the recycled view.
            view.setOnClickListener(
                    new ItemClickListener(AppItemAdapter.this, appCenterItem, 0)
            );
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(
                ViewGroup viewGroup,
                int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");

            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.solrenix.film.user.R.layout.item_app_center, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new AppItemViewHolder(inflate);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the tile's icon and title views, found once when the tile is inflated; a missing
         * view fails here, at creation.
         */
        public final class AppItemViewHolder
                extends RecyclerView.ViewHolder {
            @NotNull
            public final ShapeableImageView iconView;

            @NotNull
            public final TextView titleView;

            public AppItemViewHolder(View v) {
                super(v);

                View iconView = v.findViewById(com.solrenix.film.user.R.id.img_app);
                Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(com.solrenix.film.user.R.id.img_app)");
                this.iconView = (ShapeableImageView) iconView;

                View titleView = v.findViewById(com.solrenix.film.user.R.id.txt_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(com.solrenix.film.user.R.id.txt_title)");
                this.titleView = (TextView) titleView;
            }
        }
    }
}

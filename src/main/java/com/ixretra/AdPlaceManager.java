/*
 * Holds ad places by id in memory and picks an item from one on request. updatePlaces replaces the
 * whole map with the places that have items, then saves the serialized info under "appMarketing"
 * in the default MMKV store, which is opened lazily on first use. findItem returns a random item
 * of the named place, or null when the place is unknown or has no items. adPlaceMap is the same
 * map object as places, so a change through either name shows through both.
 */
package com.ixretra;

import com.zenbevex.extension.Serializers;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.marketing.base.ItemInfo;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.alvanex.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告位管理器
 */
public final class AdPlaceManager {
    @NotNull public static final Lazy mmkvHolder = LazyKt.lazy(DefaultMmkvProvider.INSTANCE);
    @NotNull public static final LinkedHashMap places = new LinkedHashMap();
    /** The same map under the name the film detail reads. */
    @NotNull public static final java.util.Map<String, AdPlaceInfo> adPlaceMap = places;

    public static final AdPlaceManager instance;

    /** 获取广告项，null=没有可用广告项 */
    @Nullable
    public static ItemInfo findItem(@NotNull String place) {
        Intrinsics.checkNotNullParameter(place, "place");

        return selectItem(place);
    }

    public static ItemInfo selectItem(String place) {
        AdPlaceInfo placeInfo = (AdPlaceInfo) places.get(place);
        if (placeInfo == null) {
            AppLog.log("advert place[" + place + "] is not exist");
            return null;
        } else if (placeInfo.getItems().isEmpty()) {
            return null;
        } else {
            // shuffled works on a copy, so the stored order is unchanged and any item of the place
            // can be picked.
            return CollectionsKt.first(CollectionsKt.shuffled(placeInfo.getItems()));
        }
    }

    /** 更新广告数据，并存储到本地 */
    public static void updatePlaces(@NotNull AppMarketingInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");

        // Places absent from the new info are dropped.
        places.clear();
        for (AdPlaceInfo w: info.getData()) {
            if (!w.getItems().isEmpty()) {
                places.put(w.getId(), w);
            }
        }

        ((MMKV)mmkvHolder.getValue()).encode("appMarketing",
                Serializers.forClass(AppMarketingInfo.class).serialize(info));
        // The count includes places skipped for having no items.
        AppLog.log("addPlaces " + info.getData().size());
    }

    static {
        instance = new AdPlaceManager();
    }
}

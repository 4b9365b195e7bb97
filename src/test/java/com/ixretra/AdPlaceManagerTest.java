/*
 * Gives AdInfoLogger an AppMarketingInfo and checks what AdPlaceManager then finds. A place with
 * an item returns that item, a place with no items returns null, and the item's link gains its id
 * as statsClickId. The whole info is expected in MMKV under appMarketing, and an empty update
 * removes the earlier places.
 */
package com.ixretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.marketing.base.ItemInfo;
import com.dallavex.AdInfoLogger;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad places handed to the app are kept (MMKV appMarketing); an ad's route carries its id as statsClickId. */
@RunWith(RobolectricTestRunner.class)
public class AdPlaceManagerTest {
    @Test
    public void placesWithAdsAreKeptAndTheirRouteCarriesTheClickId() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The first argument, 7, is the value the expected link carries as statsClickId=7.
        ItemInfo ad = new ItemInfo("7", "vodPause", "ad", "ad/1.png", "img", "vod/detail?vodId=1");
        AdInfoLogger.INSTANCE.invoke(new AppMarketingInfo(List.of(new AdPlaceInfo("vodPause", 0, List.of(ad)),
                new AdPlaceInfo("vodStart", 5, List.of()))));

        assertEquals(ad, AdPlaceManager.findItem("vodPause"));
        // vodStart is a known place, but its item list is empty, so nothing is found for it.
        assertNull(AdPlaceManager.findItem("vodStart"));
        // The link already has the query vodId=1, so the click id follows with &.
        assertEquals("vod/detail?vodId=1&statsClickId=7", AdPlaceManager.findItem("vodPause").linkUrl());
        // The stored JSON still names vodStart, so places without items are kept in the store too.
        assertTrue(MMKV.defaultMMKV().decodeString("appMarketing", "").contains("vodStart"));

        // a later update replaces the earlier places
        AdInfoLogger.INSTANCE.invoke(new AppMarketingInfo(List.of()));
        // After the empty update, vodPause is no longer found, so the new info replaces the old
        // instead of merging with it.
        assertNull(AdPlaceManager.findItem("vodPause"));
    }
}

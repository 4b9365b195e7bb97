/*
 * Tests how VodDetail picks its start and pause ads. Each film is parsed by Moshi from JSON whose
 * ads array lists place ids with the film's own durations. The matching place entries are put into
 * AdPlaceManager's static adPlaceMap. That map is shared across tests, so each test puts or
 * removes the entries it relies on before calling adStart or adPause.
 */
package com.solrenix.film.video.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.ItemInfo;
import com.ixretra.AdPlaceManager;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.List;

import org.junit.Test;

/** The detail page's start and pause ads: shown only when the ad place has ads, for the place's time or at least 6 s. */
public class VodDetailAdTest {
    /**
     * One ad item is reused for every place. The assertions compare the returned list against it.
     */
    private static final ItemInfo AD = new ItemInfo("9", "vodStart", "广告", "ad/9.png", "img", "vod/detail?vodId=2");

    @Test
    public void aStartAdRunsForThePlaceTimeElseItsOwnWithAFloorOfSixSeconds() throws Exception {
        // The film's own durations are 3 s for the start ad and 8 s for the pause ad.
        VodDetail detail = detail("[{\"id\":\"vodStart\",\"duration\":3},{\"id\":\"vodPause\",\"duration\":8}]");
        AdPlaceManager.adPlaceMap.put("vodStart", new AdPlaceInfo("vodStart", 0, List.of(AD)));
        // The place time is 0, so the film's 3 s is used. That is below the floor, so the duration
        // rises to 6.
        assertEquals(6, detail.adStart().getDuration());
        assertEquals(List.of(AD), detail.adStart().getItems());
        AdPlaceManager.adPlaceMap.put("vodStart", new AdPlaceInfo("vodStart", 10, List.of(AD)));
        // A place time of 10 replaces the film's 3.
        assertEquals(10, detail.adStart().getDuration());

        AdPlaceManager.adPlaceMap.put("vodPause", new AdPlaceInfo("vodPause", 0, List.of(AD)));
        // The pause place has time 0, so the film's 8 s is used. It is above the floor and stays
        // 8.
        assertEquals(8, detail.adPause().getDuration());
    }

    @Test
    public void noAdWithoutThePlacesAdsOrWithoutTheFilmsAd() throws Exception {
        // With no entry for the place, there is no pause ad even though the film lists one.
        AdPlaceManager.adPlaceMap.remove("vodPause");
        assertNull(detail("[{\"id\":\"vodPause\",\"duration\":8}]").adPause());
        // A place whose item list is empty also gives no ad.
        AdPlaceManager.adPlaceMap.put("vodPause", new AdPlaceInfo("vodPause", 5, List.of()));
        assertNull(detail("[{\"id\":\"vodPause\",\"duration\":8}]").adPause());
        AdPlaceManager.adPlaceMap.put("vodStart", new AdPlaceInfo("vodStart", 5, List.of(AD)));
        // With an empty ads array in the film, adStart is null even though the start place has
        // ads.
        assertNull(detail("[]").adStart());
    }

    private static VodDetail detail(String ads) throws Exception {
        // A new Moshi with the Kotlin adapter is built for each parse. The other fields are only
        // what the class needs to parse, with an empty url.
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(VodDetail.class)
                .fromJson("{\"id\":\"2\",\"channelId\":\"1\",\"title\":\"城南旧事\",\"url\":\"\",\"ads\":" + ads + "}");
    }
}

package com.lorvevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcelable;

import com.c.data.DomainSets;
import com.c.data.LineItem;
import com.c.data.LineList;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Preferences: the line settings live in the "domains" MMKV store under their property names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainSettingsTest {
    private final DomainManager.DomainSettings settings = DomainManager.DomainSettings.INSTANCE;

    @Before
    public void setUp() {
        // MMKV needs initialize with a context before any mmkvWithID or defaultMMKV call; the
        // Robolectric application supplies it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedLineIsStoredAndFoundAgain() {
        LineItem a = new LineItem("1", "A", "cache.a:1", "logic.a:2", false, false);
        LineItem b = new LineItem("2", "B", "", "logic.b:2", false, false);
        settings.setLineList(new LineList(Arrays.asList(a, b)));
        DomainManager.INSTANCE.saveLineItem(a);
        DomainManager.INSTANCE.saveLineItem(b);

        assertEquals("https://cache.a:1", settings.getLastCache());
        assertEquals("https://logic.b:2", settings.getLastLogic());
        assertEquals(b, DomainManager.INSTANCE.findSelectedLine());
        // The id is read straight from the "domains" store; the null from the default store shows
        // it is not written there.
        assertEquals("2", MMKV.mmkvWithID("domains").decodeString("lastLineId", null));
        assertNull(MMKV.defaultMMKV().decodeString("lastLineId", null));

        settings.setLastTxtTime(42L);
        // The long is read back raw from the same store, under the property's name.
        assertEquals(42L, MMKV.mmkvWithID("domains").decodeLong("lastTxtTime", 0L));
    }

    @Test
    public void firstGameHostStaysTheDefault() {
        // The store lives as long as the test JVM; start with no game chosen.
        settings.setLastGame(null);
        DomainSets first = new DomainSets(Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), new HashSet<>(Arrays.asList("g1")));
        DomainSets second = new DomainSets(Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), new HashSet<>(Arrays.asList("g2")));
        // The first call makes "g1" the last game. The second replaces sbGame with {"g2"}, but
        // lastGame stays "g1".
        DomainManager.INSTANCE.storeDomainSets(Collections.emptyList(), first);
        DomainManager.INSTANCE.storeDomainSets(Collections.emptyList(), second);
        assertEquals("g1", settings.getLastGame());
        assertEquals(Collections.singleton("g2"), settings.getSbGame());
    }

    @Test
    public void lineListAndGameHostsAreKeptUnderTheStoresIdAndDefaultWhenAbsent() {
        MMKV domains = MMKV.mmkvWithID("domains");
        // Null goes to both keys so the getters find nothing stored; they must return an empty
        // list and an empty set, not null.
        domains.encode("lineList", (Parcelable) null);
        domains.encode("sbGame", (java.util.Set<String>) null);
        assertTrue(settings.getLineList().getList().isEmpty());
        assertTrue(settings.getSbGame().isEmpty());

        LineItem b = new LineItem("2", "B", "", "logic.b:2", false, false);
        LineItem a = new LineItem("1", "A", "cache.a:1", "logic.a:2", false, false);
        settings.setLineList(new LineList(Arrays.asList(b, a)));
        settings.setSbGame(new HashSet<>(Arrays.asList("g2", "g1")));
        // what a new delegate over the same store reads after a restart: the list in its order, the hosts as a set
        assertEquals(Arrays.asList(b, a), domains.decodeParcelable("lineList", LineList.class).getList());
        // The game hosts compare as a set, so their order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("g1", "g2")), domains.decodeStringSet("sbGame", null));
        assertEquals(Arrays.asList(b, a), settings.getLineList().getList());
    }
}

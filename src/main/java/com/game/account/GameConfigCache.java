/*
 * Reads the game configuration, kept as a string in the "gameConfig" MMKV store, and parses it
 * into a GameConfig. refreshUnits then indexes the config's unit sections that have items by id in
 * unitsById. loadConfig returns null when nothing is stored or when reading or parsing throws, and
 * refreshUnits then leaves the existing map untouched. ConfigStore opens its store lazily through
 * ConfigMmkvFactory on first access.
 */
package com.game.account;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.zenbevex.extension.Serializers;
import com.app.core.PropertyRefFactory;
import com.helper.KvDelegates;
import com.helper.MmkvNullableDelegate;
import com.helper.MmkvProvider;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.ItemUnitSection;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameConfigCache {

    @NotNull
    public static final GameConfigCache instance = new GameConfigCache();

    @NotNull
    public static final LinkedHashMap<String, ItemUnitSection> unitsById = new LinkedHashMap<>();

    public static void refreshUnits() {
        GameConfig loadConfig = loadConfig();
        if (loadConfig != null) {
            LinkedHashMap linkedHashMap = unitsById;
            // The map is cleared only after a config loads, so a failed load keeps the previous
            // units. Sections with no items are skipped. A repeated id replaces the earlier
            // section's value but keeps its first insertion position.
            linkedHashMap.clear();
            for (ItemUnitSection itemUnitSection : loadConfig.getUnits()) {
                if (!itemUnitSection.getItems().isEmpty()) {
                    linkedHashMap.put(itemUnitSection.getId(), itemUnitSection);
                }
            }
        }
    }

    @Nullable
    public static GameConfig loadConfig() {
        GameConfig gameConfig = null;
        try {
            ConfigStore store = ConfigStore.instance;
            store.getClass();
            KProperty<Object> kProperty = ConfigStore.delegates[0];
            String str = (String) ConfigStore.configDelegate.getValue(store, kProperty);
            if (str != null) {
                gameConfig = Serializers.forClass(GameConfig.class).parse(str);
            }
        } catch (Exception unused) {
        }
        return gameConfig;
    }

    public static final class ConfigStore implements MmkvProvider {

        @NotNull
        public static final ConfigStore instance = new ConfigStore();

        @NotNull
        public static final Lazy mmkvLazy = LazyKt.lazy(ConfigMmkvFactory.INSTANCE);

        @NotNull
        public static final MmkvNullableDelegate configDelegate = KvDelegates.nullPref();
        /**
         * The single property reference at position 0 keys configDelegate.
         */
        public static final KProperty[] delegates = {PropertyRefFactory.createProperty(ConfigStore.class, "config", "getConfig()Ljava/lang/String;", 0)};

        @Override
        @NotNull
        public final MMKV getMmkv() {
            // The first call runs ConfigMmkvFactory and opens the store; later calls reuse the
            // same instance.
            Object value = mmkvLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-mmkv>(...)");
            return (MMKV) value;
        }
    }
}

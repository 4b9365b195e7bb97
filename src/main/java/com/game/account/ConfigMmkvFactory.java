/*
 * A zero-argument function whose singleton opens the MMKV store with ID "gameConfig".
 * GameConfigCache.ConfigStore wraps it in a lazy, so the store opens on first use.
 */
package com.game.account;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Lambda;

public final class ConfigMmkvFactory extends Lambda<MMKV> implements kotlin.jvm.functions.Function0<MMKV> {
    public static final ConfigMmkvFactory INSTANCE = new ConfigMmkvFactory();

    public ConfigMmkvFactory() {
        super(0);
    }

    @Override
    // com.OXK.zf3
    public final MMKV invoke() {
        return MMKV.mmkvWithID("gameConfig");
    }
}

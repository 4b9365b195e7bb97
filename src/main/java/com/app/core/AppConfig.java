/*
 * Holds app-wide settings. Each ConfigProperty keeps a default value; when it is read, the shared
 * overrides map is checked first, using the name of the KProperty taken from propertyRefs as the
 * key. The instance getters pick a fixed slot in propertyRefs and convert the result to the type
 * the caller expects. The file also keeps the start-up InitData, a fixed bottom-tab list and a few
 * theme colours.
 */
package com.app.core;

import android.graphics.Color;

import com.c.data.InitData;
import com.c.data.Tab;
import com.quateria.k23.R;
import com.util.InitDataStore;
import com.helper.StringResources;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfig {
    /**
     * A default value that an entry in overrides can replace at read time. keyOverride is always
     * null here, so the property's own name is always the lookup key.
     */
    public final static class ConfigProperty<T> {
        public final T value;
        @Nullable
        public final String keyOverride;

        @NotNull
        public static final HashMap<String, Object> overrides = new HashMap<>();

        @SuppressWarnings("unchecked")
        public ConfigProperty(Object value) {
            this.value = (T) value;
            this.keyOverride = null;
        }


        @SuppressWarnings("unchecked")
        public final T getValue(@NotNull Object thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
            // For example, if overrides maps "logInterval" to 30L, getLogInterval returns 30. If
            // there is no entry, or the entry is null, the default 60L is used.
            Object cachedValue = overrides.get(keyOverride == null ? property.getName() : keyOverride);
            if (cachedValue == null) {
                cachedValue = value;
            }
            // The cast is unchecked. An override of the wrong type only fails at the caller's own
            // cast, for example a String stored under "logInterval" fails in getLogInterval's cast
            // to Number.
            return (T) cachedValue;
        }

    }

    /**
     * The position of each entry matters: the getters read fixed indexes (2 kefu, 4 dnsUrl, 5
     * inviteRuleUrl, 9 tvConnectPlayDisplay, 11 logInterval). Reordering this array changes which
     * name is looked up.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyRefs;

    static {
        propertyRefs = new kotlin.reflect.KProperty[]{
                Reflection.property1(new PropertyReference1Impl(AppConfig.class, "mode", "getMode()I", 0)),
                ExoCompat.propertyReference(AppConfig.class, "heartbeat", "getHeartbeat()J", 0),
                ExoCompat.propertyReference(AppConfig.class, "kefu", "getKefu()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "help", "getHelp()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "dnsUrl", "getDnsUrl()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "inviteRuleUrl", "getInviteRuleUrl()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "inviteTip", "getInviteTip()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "playTip", "getPlayTip()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "herald", "getHerald()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "tvConnectPlayDisplay", "getTvConnectPlayDisplay()I", 0),
                ExoCompat.propertyReference(AppConfig.class, "tvConnectPlayHelpUrl", "getTvConnectPlayHelpUrl()Ljava/lang/String;", 0),
                ExoCompat.propertyReference(AppConfig.class, "logInterval", "getLogInterval()J", 0),
                ExoCompat.propertyReference(AppConfig.class, "playLoadTimeout", "getPlayLoadTimeout()J", 0),
                ExoCompat.propertyReference(AppConfig.class, "playScreenTimeout", "getPlayScreenTimeout()I", 0),
                ExoCompat.propertyReference(AppConfig.class, "openDanmaku", "getOpenDanmaku()I", 0),
                ExoCompat.propertyReference(AppConfig.class, "danmakuSeek", "getDanmakuSeek()I", 0),
        };
    }


    @NotNull
    public static final AppConfig INSTANCE = new AppConfig();
    /** INSTANCE under the name the mine tab reads. */
    public static final AppConfig instance = INSTANCE;


    /**
     * Mutable and replaceable. get() and getVodTabs read whatever object is stored here at the
     * time of the call.
     */
    @NotNull
    public static InitData initData = new InitData();

    /** The start-up config (the name the thread article screen reads its post button from). */
    public static InitData get() {
        return initData;
    }


    @NotNull
    public static List<Tab> getVodTabs() {
        // The live config's tabs are used only when there are at least two. With zero or one tab,
        // the tabs are loaded from InitDataStore instead.
        return initData.getVodTabs().size() > 1 ? initData.getVodTabs() : InitDataStore.INSTANCE.load().getVodTabs();
    }


    @NotNull
    public static final ConfigProperty<Number> heartbeat = new ConfigProperty<>(0L);
    @NotNull
    public static final ConfigProperty<String> kefu = new ConfigProperty<>("");
    @NotNull
    public static final ConfigProperty<String> dnsUrl = new ConfigProperty<>("");
    @NotNull
    public static final ConfigProperty<String> inviteRuleUrl = new ConfigProperty<>("");
    @NotNull
    public static final ConfigProperty<String> inviteTip = new ConfigProperty<>("");
    @NotNull
    public static final ConfigProperty<String> playTip = new ConfigProperty<>("");
    @NotNull
    public static final ConfigProperty<String> herald = new ConfigProperty<>("");

    //电视连接播放
    @NotNull
    public static final ConfigProperty<Number> tvConnectPlayDisplay = new ConfigProperty<>(0);
    @NotNull
    public static final ConfigProperty<String> tvConnectPlayHelpUrl = new ConfigProperty<>("");       // 在线教程地址

    // 日志收集的时间间隔
    @NotNull
    public static final ConfigProperty<Number> logInterval = new ConfigProperty<>(60L);

    // 播放加载超时
    @NotNull
    public static final ConfigProperty<Number> playLoadTimeout = new ConfigProperty<>(20L);

    // 锁屏时间
    @NotNull
    public static final ConfigProperty<Number> playScreenTimeout = new ConfigProperty<>(30);

    // 是否显示弹幕开关
    @NotNull
    public static final ConfigProperty<Number> openDanmaku = new ConfigProperty<>(0);

    // 弹幕列表快进开关
    @NotNull
    public static final ConfigProperty<Number> danmakuSeek = new ConfigProperty<>(0);

    public static boolean debugEnabled;


    @NotNull
    public static final List<Tab> tabList = kotlin.collections.CollectionsKt.listOf(new Tab[]{
            new Tab("home", StringResources.getString2(R.string.common_tab_home), -1, "home", 0, 0, null, null, null, null, null),
            new Tab("discover", StringResources.getString2(R.string.common_tab_discover), -1, "home", 0, 0, null, null, null, null, null),
            new Tab("video", StringResources.getString2(R.string.common_tab_short), -1, "home", 0, 0, null, null, null, null, null),
            new Tab("thread", "看啥片", -1, "home", 0, 0, null, null, null, null, null),
            new Tab("live", StringResources.getString2(R.string.common_tab_live), -1, "home", 0, 0, null, null, null, null, null),
            new Tab("sb", "游戏", -1, "home", 0, 0, null, null, null, null, null),
            new Tab("mine", StringResources.getString2(R.string.common_tab_mine), -1, "home", 0, 0, null, null, null, null, null)
    });

    /**
     * parseColor turns the "#RRGGBB" text into an opaque ARGB int.
     */
    public final static int darkBackgroundColor = Color.parseColor("#161822");
    public final static int lightTextColor = Color.parseColor("#333333");
    /** The navigation bar of the dark screens (the topic list). */
    public final static int navigationBarColor = darkBackgroundColor;

    /** lightTextColor and the invite rules page (InviteSettings) under the names the invite screen calls. */
    public static int getLightTextColor() {
        return lightTextColor;
    }

    @NotNull
    public static String getInviteRuleUrl2() {
        return INSTANCE.getInviteRuleUrl();
    }

    /** The play-online log's interval in seconds (the start-up config's logInterval; the live room's heartbeat). */
    public static long getOnlineLogInterval() {
        return INSTANCE.getLogInterval();
    }

    public final long getLogInterval() {
        kotlin.reflect.KProperty<Object> property = propertyRefs[11];
        // Calling longValue on the Number means an override of any numeric type works here, for
        // example an Integer 45 becomes 45L.
        return ((Number) logInterval.getValue(this, property)).longValue();
    }

    public final int getTvConnectPlayDisplay() {
        kotlin.reflect.KProperty<Object> property = propertyRefs[9];
        // intValue truncates a long or double override to an int.
        return ((Number) tvConnectPlayDisplay.getValue(this, property)).intValue();
    }

    @NotNull
    public final String getKefu() {
        kotlin.reflect.KProperty<Object> property = propertyRefs[2];
        return kefu.getValue(this, property);
    }

    @NotNull
    public final String getInviteRuleUrl() {
        kotlin.reflect.KProperty<Object> property = propertyRefs[5];
        return (String) inviteRuleUrl.getValue(this, property);
    }

    @NotNull
    public final String getDnsUrl() {
        kotlin.reflect.KProperty<Object> property = propertyRefs[4];
        return dnsUrl.getValue(this, property);
    }

    /** The app's lasting address (ForeverProvider), null without one. */
    @Nullable
    public final com.c.data.Forever forever() {
        return com.common.ForeverProvider.INSTANCE.getForever();
    }
}

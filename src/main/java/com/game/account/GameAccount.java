/*
 * Holds game account state in static members backed by the MMKV store "gameUser": the current
 * GameMe profile, the token, and event streams for sign-in, sign-out and game routes. setGameMe
 * keeps the in-memory gameMe and the persisted copy in step and skips the write when the new value
 * is equal. isSecurityCodeSet and hasBoundPhone read the persisted profile, not the field.
 * getToken prefers the stored token and falls back to the token in UserManager's config. The
 * nested UserStore binds each persisted property to a delegate, reached by its position in the
 * delegates array.
 */
package com.game.account;

import kotlin.text.StringsKt;
import com.c.data.UserConfig;
import com.app.core.PropertyRefFactory;
import com.app.core.UserManager;
import com.velmetia.VersionedLiveData;
import com.helper.KvDelegates;
import com.helper.MmkvDefaultDelegate;
import com.helper.MmkvNullableDelegate;
import com.helper.MmkvParcelableDelegate;
import com.helper.MmkvProvider;
import com.observer.ObservableSource;
import com.observer.Observers;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.data.GameMe;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameAccount {

    @NotNull
    public static final VersionedLiveData<Object> signInEvents = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<Object> signOutEvents = new VersionedLiveData<>();

    /**
     * signIn and signOut are the same instances as signInEvents and signOutEvents, not separate
     * streams.
     */
    @NotNull
    public static final VersionedLiveData signIn = signInEvents;

    @NotNull
    public static final VersionedLiveData signOut = signOutEvents;

    @NotNull
    public static final VersionedLiveData<String> tokenEvents;

    @NotNull
    public static GameMe gameMe;

    @NotNull
    public static String opId;

    /** When the security code was last confirmed (ms), read once by the payout-account page it opens (AccountPrefs). */
    public static long securityCodeTime;

    static {
        Observers.register(new ObservableSource<>());
        tokenEvents = new VersionedLiveData<>();
        // Reading UserStore.instance here runs UserStore's static block first. So gameMe starts as
        // the persisted profile, or as the visitor default when none is stored.
        gameMe = UserStore.instance.getGameMe();
        opId = "";
    }

    /** A game route (sb/event?gameId=...): the games tab logs into that game (it observes tokenEvents). */
    public static void onRoute(@NotNull String uri) {
        tokenEvents.dispatchValue(uri);
    }

    public static void updateGameMe(@NotNull GameMe me) {
        Intrinsics.checkNotNullParameter(me, "me");
        setGameMe(me);
    }

    public static void setGameMe(@NotNull GameMe gameMe2) {
        Intrinsics.checkNotNullParameter(gameMe2, "value");
        // areEqual uses equals, so an equal profile is neither reassigned nor written to storage
        // again.
        if (Intrinsics.areEqual(gameMe, gameMe2)) {
            return;
        }
        gameMe = gameMe2;
        UserStore store = UserStore.instance;
        store.getClass();
        // Position 0 of delegates is the gameMe property reference that keys this delegate.
        KProperty<Object> kProperty = UserStore.delegates[0];
        UserStore.gameMeDelegate.getClass();
        UserStore.gameMeDelegate.setValue(store, kProperty, gameMe2);
    }

    public static boolean isSecurityCodeSet() {
        // Reads the persisted profile through the delegate rather than the gameMe field.
        return UserStore.instance.getGameMe().isSetSecurityCode();
    }

    public static boolean hasBoundPhone() {
        UserStore store = UserStore.instance;
        return !StringsKt.isBlank(store.getGameMe().getBindPhone());
    }

    @NotNull
    public static String getToken() {
        UserStore store = UserStore.instance;
        store.getClass();
        KProperty<Object>[] kPropertyArr = UserStore.delegates;
        // Position 2 of delegates is the token property.
        KProperty<Object> kProperty = kPropertyArr[2];
        MmkvNullableDelegate mmkvNullableDelegate = UserStore.tokenDelegate;
        boolean hasToken = true;
        // A blank stored token, such as the "" default or only spaces, falls through to the token
        // in the user config.
        if (!StringsKt.isBlank((String) mmkvNullableDelegate.getValue(store, kProperty))) {
            return (String) mmkvNullableDelegate.getValue(store, kPropertyArr[2]);
        }
        UserConfig userConfig = UserManager.loadUserConfig();
        // Only length is checked here, so a whitespace-only config token is still returned; an
        // empty one gives "".
        if (userConfig.getToken().length() <= 0) {
            hasToken = false;
        }
        return hasToken ? userConfig.getToken() : "";
    }

    /**
     * Depends on UserManager's current user, not on the GameMe profile held here.
     */
    public static boolean isSignedInAndBound() {
        return UserManager.currentUser.isSignedIn() && UserManager.currentUser.isBindPhone();
    }

    public static void resetToVisitor() {
        // Builds the same visitor profile that UserStore uses as its default, and stores it
        // through setGameMe.
        setGameMe(new GameMe("", "[visitor]", 0.0d, null, 0.0d, null, 0.0d, null, 0.0d, null, false, null, null, null, 0L, 0, null, null, 262140, null));
    }

    /**
     * Supplies the "gameUser" MMKV instance to its delegates through getMmkv.
     */
    public static final class UserStore implements MmkvProvider {

        @NotNull
        public static final UserStore instance = new UserStore();

        @NotNull
        public static final MMKV kvStore;

        @NotNull
        public static final MmkvParcelableDelegate gameMeDelegate;

        @NotNull
        public static final MmkvNullableDelegate tokenDelegate;

        @NotNull
        public static final MmkvNullableDelegate opIdDelegate;

        @NotNull
        public static final MmkvDefaultDelegate securityTimeDelegate;
        /**
         * Order matters: gameMe is 0, opId 1, token 2 and securityTime 3, and callers read entries
         * by these positions.
         */
        public static final KProperty[] delegates = {PropertyRefFactory.createProperty(UserStore.class, "gameMe", "getGameMe()Lcom/solrenix/film/sb/data/GameMe;", 0), PropertyRefFactory.createProperty(UserStore.class, "opId", "getOpId()Ljava/lang/String;", 0), PropertyRefFactory.createProperty(UserStore.class, "token", "getToken()Ljava/lang/String;", 0), PropertyRefFactory.createProperty(UserStore.class, "securityTime", "getSecurityTime()J", 0)};

        @NotNull
        public final GameMe getGameMe() {
            KProperty<Object> kProperty = delegates[0];
            return (GameMe) gameMeDelegate.getValue(this, kProperty);
        }

        @Override
        @NotNull
        public final MMKV getMmkv() {
            return kvStore;
        }

        static {
            // Opened eagerly in the static block, unlike the config store in GameConfigCache,
            // which opens lazily.
            MMKV mmkvWithID = MMKV.mmkvWithID("gameUser");
            Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(\"gameUser\")");
            kvStore = mmkvWithID;
            GameMe gameMe = new GameMe("", "[visitor]", 0.0d, null, 0.0d, null, 0.0d, null, 0.0d, null, false, null, null, null, 0L, 0, null, null, 262140, null);
            gameMeDelegate = new MmkvParcelableDelegate<>(GameMe.class, gameMe);
            opIdDelegate = KvDelegates.stringPref("");
            tokenDelegate = KvDelegates.stringPref("");
            securityTimeDelegate = KvDelegates.longPref(0L);
        }
    }
}

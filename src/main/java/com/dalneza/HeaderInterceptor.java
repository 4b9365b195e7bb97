/*
 * Rewrites each outgoing OkHttp request with app, device and account headers, adds query
 * parameters chosen by the request's method, path and marker headers, then passes it down the
 * chain. All values are read fresh on every call from shared state in GameAccount, AppContext and
 * DeviceIdentity. After the response returns, an X-Token response header that differs from
 * GameAccount.opId is written both to that static field and to the user store, so later code sees
 * the newest value.
 */
package com.dalneza;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.game.account.GameAccount;
import com.app.core.AppContext;
import com.app.core.DeviceIdentity;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class HeaderInterceptor implements Interceptor {

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Headers headers = request.headers();
        // True when the original request carries the marker header pair with value 1. It decides
        // whether one extra header is set and which query parameters a GET request gets.
        boolean isApiCall = CollectionsKt.contains(headers, new Pair<>("", "1"));
        String urlText = request.url().encodedPath();

        // Skipped when the token is empty, so a signed-out client sends no X-Token. header()
        // replaces any value the caller already set under that name, and the same holds for every
        // header below.
        if (GameAccount.getToken().length() > 0) {
            builder.header("X-Token", GameAccount.getToken());
        }

        if (!isApiCall) {
            builder.header("", "");
        }

        builder.header("User-Agent", AppContext.userAgent.getValue());
        builder.header("appId", "");
        builder.header("", "android");
        builder.header("appVersion", AppContext.appVersion.getValue());
        Object packageName = AppContext.packageName.getValue();
        // The cast throws ClassCastException if the lazily provided value is not a String. The
        // same applies to deviceInfo below.
        builder.header("package", (String) packageName);
        builder.header("deviceId", DeviceIdentity.getDeviceId());
        builder.header("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());

        GameAccount.UserStore userStore = GameAccount.UserStore.instance;
        // userId is sent as a header only when the stored id is non-empty.
        if (userStore.getGameMe().getId().length() > 0) {
            builder.header("userId", userStore.getGameMe().getId());
        }

        Object deviceInfo = DeviceIdentity.deviceInfo.getValue();
        builder.header("deviceInfo", (String) deviceInfo);
        builder.header("channelId", AppContext.getChannelId());
        builder.header("", "");
        builder.header("x-d-video", "1");

        // Read from the original request rather than the builder, so only an X-DEVICE: 1 header
        // supplied by the caller counts.
        boolean hasDeviceFlag = CollectionsKt.contains(request.headers(), new Pair<>("X-DEVICE", "1"));

        String method = request.method().toLowerCase(Locale.ROOT);
        boolean isGet = Intrinsics.areEqual(method, "get");
        // Example: a GET marked as an API call to /v2/config/units gets withChannel true through
        // the case-sensitive path match. The same call to /v2/items does not, so it falls to the
        // plain GET branch.
        boolean withChannel = isGet && (!isApiCall || StringsKt.contains(urlText, "config/units", false));

        // Query parameters depend on the device flag and on the request kind
        HttpUrl newUrl;
        // Branches are tried in order, so the device flag wins even for POST. addQueryParameter
        // appends, so a parameter already in the URL appears twice. Unlike the header, this branch
        // sends userId even when it is empty.
        if (hasDeviceFlag) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("", "android");
            urlBuilder.addQueryParameter("appId", "");
            urlBuilder.addQueryParameter("userChannel", AppContext.getChannelId());
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            urlBuilder.addQueryParameter("userId", userStore.getGameMe().getId());
            urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(GameAccount.gameMe.getCreatedAt()));
            urlBuilder.addQueryParameter("deviceId", DeviceIdentity.getDeviceId());
            urlBuilder.addQueryParameter("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());
            newUrl = urlBuilder.build();
        } else if (withChannel) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("", "android");
            urlBuilder.addQueryParameter("appId", "");
            urlBuilder.addQueryParameter("userChannel", AppContext.getChannelId());
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            newUrl = urlBuilder.build();
        } else if (isGet) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("", "android");
            urlBuilder.addQueryParameter("appId", "");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            newUrl = urlBuilder.build();
        } else {
            // Non-GET requests without the device flag keep their URL unchanged.
            newUrl = request.url().newBuilder().build();
        }

        builder.url(newUrl);
        Response response = chain.proceed(builder.build());
        String token = response.header("X-Token");

        // A null or unchanged token skips both writes, so the store is not updated on every
        // response.
        if (token != null && !Intrinsics.areEqual(GameAccount.opId, token)) {
            GameAccount.opId = token;
            // Store the new token through the user store's delegated property
            KProperty<Object> property = GameAccount.UserStore.delegates[2];
            GameAccount.UserStore.opIdDelegate.setValue(userStore, token, property);
        }

        return response;
    }
}

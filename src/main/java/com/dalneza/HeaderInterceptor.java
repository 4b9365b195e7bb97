package com.dalneza;

import com.C7W.UUF;
import com.K7a.kCI;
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
import okhttp3.internal.http.RealInterceptorChain;

import org.jetbrains.annotations.NotNull;

public final class HeaderInterceptor implements Interceptor {

    @Override
    @NotNull
    public final Response intercept(@NotNull RealInterceptorChain chain) {
        Request request = chain.request;
        Request.Builder builder = new Request.Builder(request);
        Headers headers = request.headers;
        boolean isApiCall = UUF.kCI(new Pair<>("", "1"), headers);
        String urlText = request.url.AQA();

        if (GameAccount.getToken().length() > 0) {
            builder.zf3("X-Token", GameAccount.getToken());
        }

        if (!isApiCall) {
            builder.zf3("", "");
        }

        builder.zf3("User-Agent", (String) AppContext.userAgent.getValue());
        builder.zf3("appId", "");
        builder.zf3("", "android");
        builder.zf3("appVersion", (String) AppContext.appVersion.getValue());
        Object packageName = AppContext.packageName.getValue();
        builder.zf3("package", (String) packageName);
        builder.zf3("deviceId", DeviceIdentity.getDeviceId());
        builder.zf3("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());

        GameAccount.UserStore userStore = GameAccount.UserStore.instance;
        if (userStore.getGameMe().getId().length() > 0) {
            builder.zf3("userId", userStore.getGameMe().getId());
        }

        Object deviceInfo = DeviceIdentity.deviceInfo.getValue();
        builder.zf3("deviceInfo", (String) deviceInfo);
        builder.zf3("channelId", AppContext.getChannelId());
        builder.zf3("", "");
        builder.zf3("x-d-video", "1");

        boolean hasDeviceFlag = UUF.kCI(new Pair<>("X-DEVICE", "1"), request.headers);

        String method = request.method.toLowerCase(Locale.ROOT);
        boolean isGet = Intrinsics.areEqual(method, "get");
        boolean withChannel = isGet && (!isApiCall || kCI.hiq(urlText, "config/units", false));

        // Query parameters depend on the device flag and on the request kind
        HttpUrl newUrl;
        if (hasDeviceFlag) {
            HttpUrl.Builder urlBuilder = request.url.newBuilder();
            urlBuilder.zf3("", "android");
            urlBuilder.zf3("appId", "");
            urlBuilder.zf3("userChannel", AppContext.getChannelId());
            urlBuilder.zf3("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            urlBuilder.zf3("userId", userStore.getGameMe().getId());
            urlBuilder.zf3("userCreatedAt", String.valueOf(GameAccount.gameMe.getCreatedAt()));
            urlBuilder.zf3("deviceId", DeviceIdentity.getDeviceId());
            urlBuilder.zf3("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());
            newUrl = urlBuilder.build();
        } else if (withChannel) {
            HttpUrl.Builder urlBuilder = request.url.newBuilder();
            urlBuilder.zf3("", "android");
            urlBuilder.zf3("appId", "");
            urlBuilder.zf3("userChannel", AppContext.getChannelId());
            urlBuilder.zf3("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            newUrl = urlBuilder.build();
        } else if (isGet) {
            HttpUrl.Builder urlBuilder = request.url.newBuilder();
            urlBuilder.zf3("", "android");
            urlBuilder.zf3("appId", "");
            urlBuilder.zf3("userLevel", String.valueOf(GameAccount.gameMe.getLevel()));
            newUrl = urlBuilder.build();
        } else {
            newUrl = request.url.newBuilder().build();
        }

        builder.url(newUrl);
        Response response = chain.proceed(builder.build());
        String token = Response.sET(response, "X-Token");

        if (token != null && !Intrinsics.areEqual(GameAccount.opId, token)) {
            GameAccount.opId = token;
            // Store the new token through the user store's delegated property
            KProperty<Object> property = GameAccount.UserStore.delegatedProperties[2];
            GameAccount.UserStore.opIdDelegate.setValue(userStore, token, property);
        }

        return response;
    }
}

/*
 * Adds client identity headers to every request, rebuilds the URL with query parameters chosen by
 * request type, and stores any X-Token the server returns via UserManager.setToken. All values are
 * read from UserManager, AppContext and DeviceIdentity at call time. Requests marked X-DEVICE: 1
 * get the fullest set of user and device parameters. GET requests other than the home feed get os,
 * appId and userLevel, plus userChannel when they are not CDN requests or their path contains
 * config/units. All other requests keep their URL.
 */
package com.jalrodor;

import okhttp3.Interceptor;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.app.core.AppContext;
import com.app.core.DeviceIdentity;
import com.app.core.UserManager;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class HeaderInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder newBuilder = new Request.Builder(request);

        Headers headers = request.headers();

        // A CDN request gets no apiVer header and, for GETs, no userChannel parameter unless its
        // path contains config/units.
        boolean isCdnRequest = CollectionsKt.contains(headers, new Pair<>("X-CDN", "1"));

        HttpUrl apiPath = request.url();
        String pathSegments = apiPath.encodedPath();

        String accessToken = UserManager.getToken();
        // An empty token sends no X-Token header. When one is set, header() replaces any X-Token
        // the caller already set.
        if (accessToken.length() > 0) {
            newBuilder.header("X-Token", UserManager.getToken());
        }

        if (!isCdnRequest) {
            newBuilder.header("apiVer", "v2");
        }
        newBuilder.header("User-Agent", (String) AppContext.userAgent.getValue());
        newBuilder.header("appId", "YOUR_APP_ID");
        newBuilder.header("os", "android");
        newBuilder.header("appVersion", (String) AppContext.appVersion.getValue());
        Object packageName = AppContext.packageName.getValue();
        newBuilder.header("package", (String) packageName);
        newBuilder.header("deviceId", DeviceIdentity.getDeviceId());
        newBuilder.header("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());

        // userId is also left out when empty.
        if (UserManager.getUserId().length() > 0) {
            newBuilder.header("userId", UserManager.getUserId());
        }

        Object deviceInfo = DeviceIdentity.deviceInfo.getValue();
        newBuilder.header("deviceInfo", (String) deviceInfo);

        newBuilder.header("channelId", AppContext.getChannelId());

        newBuilder.header("x-d-video", "1");
        newBuilder.header("st", "2");

        Headers heeaders = request.headers();
        boolean isDeviceRequest = CollectionsKt.contains(heeaders, new Pair<>("X-DEVICE", "1"));

        String rawMethod = request.method();
        // Lowercased with Locale.ROOT so the comparison with get does not depend on the device
        // locale.
        rawMethod = rawMethod.toLowerCase(Locale.ROOT);

        // GET requests other than the home feed get query parameters appended
        boolean isGet = Intrinsics.areEqual(rawMethod, "get")
                && !Intrinsics.areEqual(pathSegments, "/thread/home.capi");

        // Example: a CDN GET to /x/config/units is true here. A CDN GET to /img/a is false and
        // falls to the plain isGet branch.
        boolean isHomeNavigationRequest = isGet
                && (!isCdnRequest || StringsKt.contains(pathSegments, "config/units", false));

        HttpUrl finalUrl = null;
        // The X-DEVICE check comes first, so a device request gets its parameters even when it is
        // a POST or the home feed.
        if (isDeviceRequest) {
            // addQueryParameter appends, so a name already in the URL appears twice instead of
            // being replaced.
            HttpUrl.Builder newUrlBuilder = apiPath.newBuilder();
            newUrlBuilder.addQueryParameter("os", "android");
            newUrlBuilder.addQueryParameter("appId", "YOUR_APP_ID");
            newUrlBuilder.addQueryParameter("userChannel", AppContext.getChannelId());
            newUrlBuilder.addQueryParameter("userLevel", String.valueOf(UserManager.currentUser.getLevel()));
            newUrlBuilder.addQueryParameter("userId", UserManager.getUserId());
            newUrlBuilder.addQueryParameter("userCreatedAt", String.valueOf(UserManager.currentUser.getCreatedAt()));
            newUrlBuilder.addQueryParameter("deviceId", DeviceIdentity.getDeviceId());
            newUrlBuilder.addQueryParameter("deviceCreatedAt", DeviceIdentity.getDeviceCreatedAt());
            finalUrl = newUrlBuilder.build();
        } else if (isHomeNavigationRequest) {
            HttpUrl.Builder newUrlBuilder = apiPath.newBuilder();
            newUrlBuilder.addQueryParameter("os", "android");
            newUrlBuilder.addQueryParameter("appId", "YOUR_APP_ID");
            newUrlBuilder.addQueryParameter("userChannel", AppContext.getChannelId());
            newUrlBuilder.addQueryParameter("userLevel", String.valueOf(UserManager.currentUser.getLevel()));
            finalUrl = newUrlBuilder.build();
        } else if (isGet) {
            HttpUrl.Builder newUrlBuilder = apiPath.newBuilder();
            newUrlBuilder.addQueryParameter("os", "android");
            newUrlBuilder.addQueryParameter("appId", "YOUR_APP_ID");
            newUrlBuilder.addQueryParameter(
                    "userLevel",
                    String.valueOf(UserManager.currentUser.getLevel())
            );
            finalUrl = newUrlBuilder.build();
        } else {
            // Non-GET requests and the home feed reach this branch, and rebuilding leaves their
            // URL unchanged.
            HttpUrl.Builder newUrlBuilder = apiPath.newBuilder();
            finalUrl = newUrlBuilder.build();
        }
        newBuilder.url(finalUrl);

        Response originalResponse = chain.proceed(newBuilder.build());

        // A token in any response, error responses included, replaces the stored one.
        String xToken = originalResponse.header("X-Token");
        if (xToken != null) {
            UserManager.setToken(xToken);
        }
        return originalResponse;
    }
}

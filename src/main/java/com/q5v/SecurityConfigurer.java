package com.q5v;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * Connection policy of the app's clients: a release build connects directly and ignores any system
 * proxy; a debuggable build keeps the system proxy.
 */
public final class SecurityConfigurer {
    private SecurityConfigurer() {
    }

    public static void configure(OkHttpClient.Builder builder, Application app) {
        boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        builder.proxy(debuggable ? null : Proxy.NO_PROXY);
    }
}

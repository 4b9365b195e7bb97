/*
 * Builds the user agent as the package name, a slash, the version name, a space and the http.agent
 * system property, e.g. com.example.app/1.2.0 followed by the platform agent; if the property is
 * missing, the text null is appended.
 */
package com.app.core;

import com.bratania.AppVersion;

import org.jetbrains.annotations.NotNull;

public final class UserAgentProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final UserAgentProvider INSTANCE = new UserAgentProvider();

    public UserAgentProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return AppContext.getApplication().getPackageName() + '/' + AppVersion.getVersionName(AppContext.getApplication()) + ' ' + System.getProperty("http.agent");
    }
}

/*
 * Decides whether a request URI is a web link and, if so, opens it through DeepLinkRouter. Plain
 * http or https links open as they are. Links under the "browser" scheme are unwrapped first and
 * then opened as the inner URI.
 */
package com.callaria;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import com.router.DeepLinkRouter;
import com.router.RequestEvent;
import com.router.RouteMatcher;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any [RequestEvent.uri] that matches defined [scheme] and/or [domains].
 */
public final class BrowserRoute implements RouteMatcher {
    @NotNull
public final Set<String> domains;
    @NotNull
    public final String route;

    @Override
    public boolean matches(@NotNull RequestEvent event) {
        Set distinctSchemes = SetsKt.setOf(new String[]{
                "http", "https"
        });
        // The domain set is always the empty set from the constructor, so the host test never
        // rejects, and any http or https URI goes straight to the open call below.
        if (!CollectionsKt.contains(distinctSchemes, event.uri.getScheme())
            || (!this.domains.isEmpty() && !CollectionsKt.contains(this.domains, event.uri.getHost()))) {
            if (!Intrinsics.areEqual(this.route, event.uri.getScheme())) {
                return false;
            }
                String newUri = StringsKt.substringAfter(event.uri.toString(), this.route + "://", event.uri.toString());
                Uri target = Uri.parse(newUri);
                if (!CollectionsKt.contains(distinctSchemes, target.getScheme())
                    || (!this.domains.isEmpty() && !CollectionsKt.contains(this.domains, target.getHost()))) {
                    return false;
                }
                return DeepLinkRouter.open(event.context, target);
            }

            return DeepLinkRouter.open(event.context, event.uri);
        }

        /**
         * The route name is fixed as "browser", and the empty set disables all host filtering.
         */
        public BrowserRoute(@NotNull EmptySet domains) {
            Intrinsics.checkNotNullParameter(domains, "domains");
            this.route = "browser";
            this.domains = domains;
        }
    }

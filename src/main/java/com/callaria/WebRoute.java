package com.callaria;

import android.net.Uri;
import android.os.Bundle;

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
import org.jetbrains.annotations.Nullable;

/**
 * Matches any [RequestEvent.uri] that matches defined [scheme] and/or [domains].
 */
public final class WebRoute implements RouteMatcher {
    @NotNull
     public final String route;
    @Nullable
     public final String scheme;
    @NotNull
     public final Set<String> domains;


    @Override
    public boolean matches(@NotNull RequestEvent event) {
        Set distinctSchemes = SetsKt.setOf(new String[]{
                "http", "https"
        });
        // Because the constructor always stores an empty domain set, every http or https URI takes
        // this branch.
        if (CollectionsKt.contains(distinctSchemes, event.uri.getScheme())
                && (this.domains.isEmpty() || CollectionsKt.contains(this.domains, event.uri.getHost()))) {
            Bundle args = new Bundle();
            String string = event.uri.toString();
            args.putString("url", string);
            return DeepLinkRouter.open(event.context, Uri.parse(this.route), args);
        }
        String scheme = this.scheme;
        if (scheme != null && Intrinsics.areEqual(scheme, event.uri.getScheme())) {
            String url = StringsKt.substringAfter(event.uri.toString(), scheme + "://", event.uri.toString());
            Bundle args = new Bundle();
            args.putString("url", url);
            return DeepLinkRouter.open(event.context, Uri.parse(this.route), args);
        }
        return false;
        }

        /**
         * The route and the scheme are both "web", so unwrapped links are opened on the same route
         * they came from.
         */
        public WebRoute(@NotNull EmptySet domains) {
            Intrinsics.checkNotNullParameter(domains, "domains");
            this.route = "web";
            this.scheme = "web";
            this.domains = domains;
        }
    }

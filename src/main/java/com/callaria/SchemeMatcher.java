package com.callaria;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import com.router.DeepLinkRouter;
import com.router.RequestEvent;
import com.router.RouteMatcher;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any [RequestEvent.uri] that matches defined [schemes].
 */
public final class SchemeMatcher implements RouteMatcher {
    @NotNull
    public final Set<String> schemes;

    @Override
    public boolean matches(@NotNull RequestEvent event) {
        // An empty scheme set matches every URI. The constructor always leaves the set empty, so
        // every event goes to the router.
        if (this.schemes.isEmpty() || CollectionsKt.contains(this.schemes, event.uri.getScheme())) {
            // A false result from the router makes the whole match false.
            return DeepLinkRouter.open(event.context, event.uri);
        }
        return false;
    }

    // The argument is not used; the scheme set always starts empty.
    public SchemeMatcher(int i) {
        EmptySet noSchemes = EmptySet.INSTANCE;
        this.schemes = noSchemes;
    }
}

/*
 * Route handler that passes every request's URI, as a string, to GameAccount.onRoute and does
 * nothing else.
 */
package com.listeners;

import com.game.account.GameAccount;
import com.router.RequestEvent;
import com.router.RequestHandler;

import org.jetbrains.annotations.NotNull;

public final class UriLogHandler implements RequestHandler {
    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        String uri = requestEvent.uri.toString();
        GameAccount.onRoute(uri);
    }
}

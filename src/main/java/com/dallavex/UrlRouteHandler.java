/*
 * Route handler that reads a nested address from the "url" query parameter and routes to it
 * through the deep-link router.
 */
package com.dallavex;

import android.net.Uri;

import com.router.DeepLinkRouter;
import com.router.RequestEvent;
import com.router.RequestHandler;
import com.router.RouteRegistry;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UrlRouteHandler implements RequestHandler {
  // Routes to the address given in the "url" query parameter
  @Override // com.router.RequestHandler
  public final void handle(@NotNull RequestEvent requestEvent) {
    String queryParameter = requestEvent.uri.getQueryParameter("url");
    // A request with no "url" parameter is ignored without any error.
    if (queryParameter == null) {
      return;
    }
    RouteRegistry routeRegistry = DeepLinkRouter.registry;
    Uri parse = Uri.parse(queryParameter);
    Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
    // The parsed address is routed with the request's own context, so the nested link goes through
    // the same router as the outer one.
    DeepLinkRouter.route(requestEvent.context, parse);
  }
}

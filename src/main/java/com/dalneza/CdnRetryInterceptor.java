/*
 * Rewrites each request onto a chosen host. It first tries the last working host from
 * DomainManager settings. If that host is empty or its call throws, it shuffles the other
 * configured hosts and blocks the calling thread on ResolveHostsCoroutine to pick one. A host
 * whose call returns becomes the new last host. If no host yields a response, an ApiException is
 * thrown, and every throwable leaves through sneakyThrow unchanged.
 */
package com.dalneza;

import okhttp3.Interceptor;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import kotlin.Pair;
import com.lorvevex.util.DomainManager;
import com.lorvevex.util.ResolveHostsCoroutine;
import com.jalrodor.ApiException;
import com.log.Logger2;
import com.textlog.TextLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import org.jetbrains.annotations.NotNull;

/**
 * 为接口请求选择可用线路：先用上次的线路，失败后从其余线路中选出一条重试
 */
public final class CdnRetryInterceptor implements Interceptor {
	@NotNull
	public final kotlin.text.Regex baseUrlPattern = new kotlin.text.Regex("https?://[\\w\\-\\.\\:]+/");

	@NotNull
	@Override
	public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
		try {
			Request request = chain.request();
			Headers headers = request.headers();
			// True only when some header pair equals X-CDN with value 1 exactly; it is used only
			// in the log line below.
			boolean useCdn = CollectionsKt.contains(headers, new Pair<>("X-CDN", "1"));

			Request.Builder builder = request.newBuilder();
			HttpUrl url = request.url();
			builder.url(url);
			String originalUrl = url.toString();
			String newUrl = this.baseUrlPattern.replaceFirst(originalUrl, "");
			String api = newUrl;
			Intrinsics.checkNotNullParameter(api, "api");
			DomainManager.DomainSettings settings = DomainManager.DomainSettings.INSTANCE;
			String line = settings.getLastGame();
			// A null last host is reported as an uninitialized defaultGameHost property, and the
			// outer catch rethrows that error.
			if (line == null) {
				Intrinsics.throwUninitializedPropertyAccessException("defaultGameHost");
				throw null;
			}
			// An empty last host skips straight to the fallback list; trimEnd keeps exactly one
			// slash between host and path, e.g. h/ and v1/a give h/v1/a.
			if (line.length() > 0) {
				try {
					builder.url(kotlin.text.StringsKt.trimEnd(line, '/') + "/" + api);
					Request newReq = builder.build();
					return chain.proceed(newReq);
				} catch (Throwable thr) {
					thr.printStackTrace();
					DomainManager.INSTANCE.getLogger().invoke(line, String.valueOf(thr));
				}
			}

			LinkedHashSet sub2 = new LinkedHashSet<>(MapsKt.mapCapacity(1));
			kotlin.collections.CollectionsKt.addAll(sub2, new String[]{line});
			Set games = settings.getSbGame();
			Intrinsics.checkNotNullParameter(games, "<this>");
			Collection others = new LinkedHashSet<>(MapsKt.mapCapacity(games.size()));
			// 去掉与当前线路相同的第一项
			boolean removed = false;
			// Because games is a set, at most one entry can equal line, so others holds every
			// configured host except the current one.
			Iterator iterator = games.iterator();
			while (iterator.hasNext()) {
				Object item = iterator.next();
				if (!removed && Intrinsics.areEqual(item, line)) {
					removed = true;
				} else {
					others.add(item);
				}
			}
			List walk = CollectionsKt.toList(others);
			Intrinsics.checkNotNullParameter(walk, "<this>");
			// The candidate order is randomised on every call.
			walk = CollectionsKt.toList(CollectionsKt.shuffled(walk));

			Response req;
			resolved: {
				// With no other hosts the resolver is skipped, and the request ends in
				// ApiException.
				if (!walk.isEmpty()) {
					ResolveHostsCoroutine resolver = new ResolveHostsCoroutine(walk);
					// 阻塞当前线程运行协程，等待选出可用线路
					// Blocks this thread until the resolver finishes; on interrupt, an
					// InterruptedException is passed to it and rethrown.
					String s = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
							(scope, cont) -> resolver.invoke((kotlin.coroutines.Continuation) cont));
					// Logs the candidate count and, as a flag, whether the resolver returned a
					// host.
					TextLog.logWithFlag(new StringBuilder("Line ======>>>>>> sb walkV2 fast useCdn=").append(useCdn).append(" s=")
							.append(walk.size()).append(" | has="), s != null);
					if (s != null) {
						try {
							builder.url(kotlin.text.StringsKt.trimEnd(s, '/') + "/" + api);
							req = chain.proceed(builder.build());
							Logger2.log("======>>>>>>sb sub2 set " + sub2.size());
							// The host is saved only after chain.proceed returns, so the next
							// request starts from it; an exception here is logged and leads to the
							// ApiException below.
							settings.setLastGame(s);
							break resolved;
						} catch (Throwable thr) {
							thr.printStackTrace();
							DomainManager.INSTANCE.getLogger().invoke(s, String.valueOf(thr));
						}
					}
				}
				Logger2.log("Line ======>>>>>> sb walkV2 fast fail");
				req = null;
			}

			if (req == null) {
				throw new ApiException("host bad 异常");
			}
			Logger2.log("Line ======>>>>>> sb req = over init");

			return req;
		} catch (Throwable thrown) {
			// Catches everything, including the ApiException above and IOExceptions from proceed,
			// and rethrows it without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// 原样抛出协程等待中产生的受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at run time, so the cast does nothing and the original throwable is thrown;
		// the RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}

package com.dalneza;

import com.C7W.KBN;
import com.C7W.UUF;
import com.LAo.CrG;
import com.LAo.Lrk;
import com.LAo.Ne9;
import com.LAo.Oqg;
import com.LAo.ioI;
import com.XiG.Amv;
import com.XiG.usA;
import com.XiG.vpN;
import com.XiG.yHo;
import com.XiG.ybq;
import com.ZGk.kCI;
import com.lorvevex.util.DomainManager;
import com.lorvevex.util.ResolveHostsCoroutine;
import com.jalrodor.ApiException;
import com.log.Logger2;
import com.rfQ.NoZ;
import com.textlog.TextLog;
import com.ycs.ZIX;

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
public final class CdnRetryInterceptor implements vpN {
	/**
	 * Matches scheme, host and port up to the first slash; what remains after removal is the api
	 * path.
	 */
	@NotNull
	public final kotlin.text.zf3 baseUrlPattern = new kotlin.text.zf3("https?://[\\w\\-\\.\\:]+/");

	@NotNull
	@Override
	public final Amv zf3(@NotNull com.ilh.i0F chain) {
		try {
			ybq request = chain.mle;
			usA headers = request.bk7_3;
			// useCdn only goes into the log line below.
			boolean useCdn = UUF.kCI(new kCI<>("X-CDN", "1"), headers);

			ybq.zf3 builder = new ybq.zf3(request);
			yHo url = request.zf3;
			builder.h3s(url);
			String originalUrl = url.Aw6;
			String newUrl = this.baseUrlPattern.replace(originalUrl, "");
			String api = newUrl;
			DomainManager domainManager = DomainManager.instance;
			ZIX.goK("api", api);
			DomainManager.DomainSettings settings = DomainManager.DomainSettings.instance;
			NoZ<Object> lastGameProperty = DomainManager.DomainSettings.delegatedProperties[3];
			String line = (String) DomainManager.DomainSettings.lastGame.getValue(settings, lastGameProperty);
			// A null stored line is an error; an empty one skips straight to the other lines.
			if (line == null) {
				ZIX.CN3("defaultGameHost");
				throw null;
			}
			// The last working line is tried first; any exception from it falls through to the
			// other lines.
			if (line.length() > 0) {
				try {
					builder.Aw6(com.K7a.kCI.z4X(line, '/') + "/" + api);
					ybq newReq = builder.AQA();
					return chain.AQA(newReq);
				} catch (Throwable thr) {
					thr.printStackTrace();
					DomainManager.logger.invoke(line, String.valueOf(thr));
				}
			}

			LinkedHashSet sub2 = new LinkedHashSet<>(KBN.zf3(1));
			com.C7W.NoZ.vpN(sub2, new String[]{line});
			NoZ<Object> gamesProperty = DomainManager.DomainSettings.delegatedProperties[0];
			Set games = (Set) DomainManager.DomainSettings.sbGame.getValue(settings, gamesProperty);
			ZIX.goK("<this>", games);
			// others keeps the order of games, minus one entry equal to the current line.
			Collection others = new LinkedHashSet<>(KBN.zf3(games.size()));
			// 去掉与当前线路相同的第一项
			boolean removed = false;
			Iterator iterator = games.iterator();
			while (iterator.hasNext()) {
				Object item = iterator.next();
				if (!removed && ZIX.zf3(item, line)) {
					removed = true;
				} else {
					others.add(item);
				}
			}
			List walk = UUF.VMM(others);
			ZIX.goK("<this>", walk);
			walk = UUF.VMM(UUF.ioI(walk));

			Amv req;
			resolved: {
				// With no other lines, the request fails with ApiException.
				if (!walk.isEmpty()) {
					// The resolver's result is a String line, or null when none was chosen.
					ResolveHostsCoroutine resolver = new ResolveHostsCoroutine(walk, null);
					// 阻塞当前线程运行协程，等待选出可用线路
					com.OYG.mle emptyContext = com.OYG.i0F.INSTANCE;
					// Blocks this thread until the resolver finishes; on interrupt, an
					// InterruptedException is passed to it and rethrown.
					Thread thread = Thread.currentThread();
					com.OYG.sET.zf3 interceptorKey = com.OYG.sET.zf3.goK;
					com.OYG.sET interceptor = emptyContext.get(interceptorKey);
					ioI eventLoop;
					com.OYG.mle context;
					if (interceptor == null) {
						eventLoop = Oqg.zf3();
						context = kotlinx.coroutines.sET.zf3(emptyContext, emptyContext.plus(eventLoop), true);
						com.BSc.AQA defaultDispatcher = Lrk.zf3_4;
						if (context != defaultDispatcher && context.get(interceptorKey) == null) {
							context = context.plus(defaultDispatcher);
						}
					} else {
						if (interceptor instanceof ioI) {
							ioI interceptorLoop = (ioI) interceptor;
						}
						eventLoop = Oqg.zf3.get();
						context = kotlinx.coroutines.sET.zf3(emptyContext, emptyContext, true);
						com.BSc.AQA defaultDispatcher = Lrk.zf3_4;
						if (context != defaultDispatcher && context.get(interceptorKey) == null) {
							context = context.plus(defaultDispatcher);
						}
					}
					com.LAo.sET blocking = new com.LAo.sET<>(context, thread, eventLoop);
					CrG.DEFAULT.invoke(resolver, blocking, blocking);
					ioI loop = blocking.Aw6;
					try {
						if (loop != null) {
							int loopFlag = ioI.G16;
							// dx8 here pairs with Q8a in the finally, so every exit undoes it.
							loop.dx8(false);
						}
						parked: {
							try {
								while (!Thread.interrupted()) {
									// Parks until the loop's next due time, or with no time limit
									// when there is no loop; early wakeups just recheck.
									long timeout = loop != null ? loop.Lrk() : Long.MAX_VALUE;
									if (blocking.AQA()) {
										break parked;
									}
									LockSupport.parkNanos(blocking, timeout);
								}
								InterruptedException interrupted = new InterruptedException();
								blocking.pwW(interrupted);
								throw interrupted;
							} finally {
								if (loop != null) {
									int loopFlag = ioI.G16;
									loop.Q8a(false);
								}
							}
						}
					} catch (Throwable thr) {
						throw thr;
					}
					Object result = Ne9.zf3(com.norderel.NwG());
					com.LAo.UUF failure;
					if (result instanceof com.LAo.UUF) {
						failure = (com.LAo.UUF) result;
					} else {
						failure = null;
					}
					// A failure result rethrows the exception it holds.
					if (failure != null) {
						throw failure.zf3;
					}
					String s = (String) result;
					TextLog.logWithFlag(new StringBuilder("Line ======>>>>>> sb walkV2 fast useCdn=").append(useCdn).append(" s=")
							.append(walk.size()).append(" | has="), s != null);
					// A null s means no line was chosen, so this falls through to the failure log
					// and ApiException.
					if (s != null) {
						try {
							builder.Aw6(com.K7a.kCI.z4X(s, '/') + "/" + api);
							req = chain.AQA(builder.AQA());
							Logger2.log("======>>>>>>sb sub2 set " + sub2.size());
							NoZ<Object> newGameProperty = DomainManager.DomainSettings.delegatedProperties[3];
							// Any response through the new line saves it as lastGame, whatever its
							// status.
							DomainManager.DomainSettings.lastGame.setValue(settings, s, newGameProperty);
							break resolved;
						} catch (Throwable thr) {
							thr.printStackTrace();
							DomainManager.logger.invoke(s, String.valueOf(thr));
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
			// Rethrows unchanged, checked exceptions included, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// 原样抛出协程等待中产生的受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as is; this never returns
		// normally.
		throw (T) thrown;
	}
}

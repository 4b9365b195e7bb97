/*
 * Singleton two-argument callback that stores the domain and message as the vk_domain and
 * vk_message event parameters, then tracks ek_http_res_domain. It matches ApiDomainReporter except
 * for the event name.
 */
package com.selvaza;

import com.params.EventParams;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.helper.EventTracker;

import org.jetbrains.annotations.NotNull;

public final class ResolverDomainReporter extends Lambda implements Function2 {
	public static final ResolverDomainReporter INSTANCE = new ResolverDomainReporter();

	public final void invoke(@NotNull String str, @NotNull String str2) {
		Intrinsics.checkNotNullParameter(str, "domain");
		Intrinsics.checkNotNullParameter(str2, "message");
		EventParams.put(new Pair<>("vk_domain", str), new Pair<>("vk_message", str2));
		// Tracked after the parameters are put, so they are already in place for this event.
		EventTracker.trackEvent("ek_http_res_domain");
	}

	@Override
	public Object invoke(Object o, Object o1) {
		// Casts both untyped arguments to String; any other type raises ClassCastException.
		invoke((String) o, (String) o1);
		return Unit.INSTANCE;
	}

	public ResolverDomainReporter() {
		super(2);
	}
}

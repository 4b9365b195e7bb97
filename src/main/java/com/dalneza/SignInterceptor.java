/*
 * Adds a millisecond timestamp header and a signature header to each request. The signature is the
 * hex form of NativeUtil.gmd5 over the UTF-8 bytes of six fields joined by a bar: the lowercase
 * method, the path, the sorted query pairs, the timestamp, the configured header pairs and an
 * empty string.
 */
package com.dalneza;

import okhttp3.Interceptor;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Request;
import com.c.NativeUtil;
import com.net.util.HexUtils;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SignInterceptor implements Interceptor {
	@NotNull
	public final String[] paramNames;
	@NotNull
	public final String timestampKey;
	@NotNull
	public final String signKey;

	/**
	 * paramNames lists request header names whose values are signed, in this order.
	 */
	public SignInterceptor(String[] paramNames) {
		this.paramNames = paramNames;
		this.timestampKey = "ts";
		this.signKey = "sign";
	}

	@NotNull
	@Override
	public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
		// The same ts value goes into the header and into the signed string, so the two always
		// match.
		String ts = String.valueOf(System.currentTimeMillis());
		Request request = chain.request();
		Request.Builder builder = request.newBuilder();
		builder.header(timestampKey, ts);

		HttpUrl uri = request.url();
		URI rawUri = uri.uri();
		String[] parts = new String[6];

		String method = request.method().toLowerCase(Locale.ROOT);
		parts[0] = method;

		// URI.getPath returns the decoded path, e.g. %20 becomes a space, so the signature covers
		// the decoded form.
		String path = rawUri.getPath();
		parts[1] = path;

		int querySize = uri.querySize();
		String query;
		if (querySize == 0) {
			query = "";
		} else {
			ArrayList uniqueName = new ArrayList<>();
			for (String parametersName : uri.queryParameterNames()) {
				// Each name appears once and queryParameter gives its first value, so a repeated
				// name is signed with that value only; a name without a value yields name=null.
				uniqueName.add(parametersName + "=" + uri.queryParameter(parametersName));
			}

			// Pairs are sorted as whole strings, e.g. b=2 and a=1 give a=1&b=2; the -1 limit means
			// no truncation.
			query = CollectionsKt.joinToString(CollectionsKt.sorted(uniqueName), "&", "", "", -1, "...", null);
		}
		parts[2] = query;

		String time = ts;
		parts[3] = time;
		ArrayList queryParameters = new ArrayList<>();

		for (String p : paramNames) {
			String param = p;
			// This reads the original request, not the builder, so the ts header set above is not
			// seen here; names the request lacks are skipped.
			String value = request.header(param);
			String result;
			if (value == null) {
				result = null;
			} else {
				result = param + "=" + value;
			}

			if (result != null) {
				queryParameters.add(result);
			}
		}

		parts[4] = CollectionsKt.joinToString(queryParameters, "&", "", "", -1, "...", null);
		parts[5] = "";
		// For GET /v1/list?b=2&a=1 with configured header x=7, this gives
		// get|/v1/list|a=1&b=2|TS|x=7| with TS the timestamp; the empty last field leaves a
		// trailing bar.
		String unsign = ArraysKt.joinToString(parts, "|", "", "", -1, "...", null);
		okio.Buffer buffer = new okio.Buffer();
		Charset charset = Charsets.UTF_8;
		Intrinsics.checkNotNullParameter(charset, "charset");
		buffer.writeString(unsign, 0, unsign.length(), charset);
		byte[] hash = NativeUtil.gmd5(buffer.readByteArray());
		// When gmd5 returns null, the sign header is sent empty.
		String sign = hash != null ? HexUtils.toHex(hash) : "";
		builder.header(signKey, sign);
		Request authedRequest = builder.build();

		return chain.proceed(authedRequest);
	}
}

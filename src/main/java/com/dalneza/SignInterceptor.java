package com.dalneza;

import com.C7W.NoZ;
import com.C7W.UUF;
import com.XiG.Amv;
import com.XiG.vpN;
import com.XiG.yHo;
import com.XiG.ybq;
import com.c.NativeUtil;
import com.net.util.HexUtils;
import com.ycs.ZIX;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SignInterceptor implements vpN {
	@NotNull
	public final String[] paramNames;
	@NotNull
	public final String timestampKey;
	@NotNull
	public final String signKey;

	public SignInterceptor(String[] paramNames) {
		this.paramNames = paramNames;
		this.timestampKey = "ts";
		this.signKey = "sign";
	}

	@NotNull
	@Override
	public final Amv zf3(@NotNull com.ilh.i0F chain) {
		// The same ts goes into the request and into the signed string, so both must match.
		String ts = String.valueOf(System.currentTimeMillis());
		ybq request = chain.mle;
		ybq.zf3 builder = new ybq.zf3(request);
		builder.zf3(timestampKey, ts);

		yHo uri = request.zf3;
		URI rawUri = uri.ZIX();
		// The signed string is method|path|query|ts|params| with an empty last part, e.g.
		// "get|/a|x=1|<ts>|k=v|".
		String[] parts = new String[6];

		// Locale.ROOT keeps the lowercasing independent of the device locale.
		String method = request.AQA_4.toLowerCase(Locale.ROOT);
		parts[0] = method;

		String path = rawUri.getPath();
		parts[1] = path;

		List<String> queryNamesAndValues = uri.i0F_3;
		int querySize = queryNamesAndValues != null ? queryNamesAndValues.size() / 2 : 0;
		String query;
		if (querySize == 0) {
			query = "";
		} else {
			ArrayList uniqueName = new ArrayList<>();
			for (String parametersName : uri.h3s()) {
				uniqueName.add(parametersName + "=" + uri.i0F(parametersName));
			}

			query = UUF.iyR(UUF.dx8(uniqueName), "&", null, null, null, 62);
		}
		parts[2] = query;

		String time = ts;
		parts[3] = time;
		ArrayList queryParameters = new ArrayList<>();

		// Only params present on the request are signed, in paramNames order; missing ones are
		// left out entirely.
		for (String p : paramNames) {
			String param = p;
			String value = request.AQA(param);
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

		parts[4] = UUF.iyR(queryParameters, "&", null, null, null, 62);
		parts[5] = "";
		String unsign = NoZ.QBN(parts, "|", null, null, null, 62);
		com.i5E.mle buffer = new com.i5E.mle();
		Charset charset = com.K7a.AQA.AQA;
		ZIX.goK("charset", charset);
		buffer.VXl(unsign, 0, unsign.length(), charset);
		// If gmd5 returns null, sign is sent as an empty string.
		byte[] hash = NativeUtil.gmd5(buffer.NoZ());
		String sign = hash != null ? HexUtils.toHex(hash) : "";
		// The query part comes from the original request, so the added ts and sign are not part of
		// it.
		builder.zf3(signKey, sign);
		ybq authedRequest = builder.AQA();

		return chain.AQA(authedRequest);
	}
}

package com.helper;

import androidx.annotation.WorkerThread;

import com.c.data.XuPingResult;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.velmetia.VersionedLiveData;
import com.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.norderel.ScopeBuildersKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 节点健康检测工具
 *
 * <p>通过 HEAD 请求向节点域名发送探活请求，测量 RTT 以判断节点是否可用。
 * 底层依赖由外部赋值的 {@link #okHttpClient}。
 *
 * <p>ping 结果封装为 {@link XuPingResult}。
 */
public final class PingChecker {

    /**
     * Must be assigned before ping() runs.
     */
    public static OkHttpClient okHttpClient;

    static {
        new VersionedLiveData<>();
        ScopeBuildersKt.newScope();
    }

    /**
     * Ping 检查（同步阻塞）
     *
     * <p>发送 HEAD 请求至 {@code domain + "/heartbeat.check"}，返回 RTT（ms）。
     * RTT 返回值含义：
     * <ul>
     *   <li>成功响应 — 响应接收时间与请求发送时间之差</li>
     *   <li>-200 — 收到非成功响应</li>
     *   <li>-1000 — 请求过程中发生异常</li>
     * </ul>
     *
     * @param domain 目标节点域名（协议+主机，无路径）
     * @return 包含域名标识与 RTT 的 {@link XuPingResult}
     */
    @WorkerThread
    @NotNull
    public static XuPingResult ping(@NotNull String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");

        int duration;
        try {
            String url = StringsKt.trimEnd(domain, '/') + "/heartbeat.check";

            Request request = new Request.Builder().url(url).method("HEAD", null).build();

            // 使用同步 execute
            OkHttpClient okHttpClient2 = okHttpClient;
            // The throw happens inside the try, so an unassigned client surfaces as a -1000
            // result, not a crash.
            if (okHttpClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            // A synchronous call that blocks the calling thread, hence @WorkerThread.
            Response response = okHttpClient2.newCall(request).execute();

            if (!response.isSuccessful()) {
                // 已发送且收到错误响应（4xx / 5xx 等），判定为不可用
                duration = -200;
            } else {
                // 节点正常接受 HEAD，RTT = 接收时间 - 发送时间（long 截断为 int）
                duration = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            }
            response.close();
        } catch (Throwable e) {
            // URL 构造异常 / IO 异常 / 其他内部错误
            e.printStackTrace();
            // The -200 and -1000 codes are both negative, unlike a measured RTT. They separate an
            // error response from no response.
            duration = -1000;
        }

        Logger2.log("mPing req - end --> " + duration);

        return new XuPingResult(domain, duration);
    }
}

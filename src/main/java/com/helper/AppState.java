/*
 * Holds process-wide mutable state: the current mix line list and a lazily built OkHttpClient.
 */
package com.helper;

import com.c.data.MixLineItem;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * 应用程序全局状态容器
 * 持有线路列表与懒加载的 HttpClient 实例，可全局访问
 */
public final class AppState {

    @NotNull
    public static List<MixLineItem> mixLineItems = EmptyList.INSTANCE;

    /**
     * HttpClientProvider builds this on first access; Kotlin's default lazy mode is synchronized,
     * so all callers share one client.
     */
    @NotNull
    public static final Lazy<OkHttpClient> httpClientLazy= LazyKt.lazy(HttpClientProvider.INSTANCE);
}

/*
 * Keeps the DNS resolver built from the selected DoH entry in DohSettings. selectDoh stores the
 * chosen id and calls rebuildCache, which looks the entry up and sets activeCache to one of three
 * values: a DnsOverHttps resolver, a TimeoutDnsResolver, or null. The DoH client uses one disk
 * cache under the app cache directory, created lazily and emptied on each rebuild that reaches the
 * DoH branch. getCurrentDohName reports the selected entry's name.
 */
package com.jalrodor;

import com.c.data.Doh;
import com.app.core.AppContext;
import okhttp3.Dns;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.dnsoverhttps.DnsOverHttps;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import com.settings.DohSettings;
import kotlin.text.StringsKt;

import java.io.File;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DohManager {

    /**
     * Null when the id matched no entry or the entry's URL is empty.
     */
    @Nullable
    public static Dns activeCache;

    @Nullable
    private static Cache dohCache;

    /**
     * Linear search by id that returns the first match, or null when nothing matches, including
     * for a null id.
     */
    public static Doh findDoh(String id) {
        Iterator<Doh> iterator = DohSettings.dohs.iterator();
        while (iterator.hasNext()) {
            Doh doh = iterator.next();
            if (Intrinsics.areEqual(doh.getId(), id)) {
                return doh;
            }
        }
        return null;
    }

    public static void selectDoh(@NotNull String dohId) {
        DohSettings settings = DohSettings.INSTANCE;
        // The setting is written only when it changes, but the resolver is rebuilt every time, so
        // reselecting the same id still empties the DoH cache.
        if (!Intrinsics.areEqual(settings.getSelectedDohId(), dohId)) {
            settings.setSelectedDohId(dohId);
        }
        rebuildCache(dohId);
    }

    public static void rebuildCache(String dohId) {
        Dns dns;

        Doh doh = findDoh(dohId);
        HttpUrl url = null;
        if (doh != null && !doh.getUrl().isEmpty()) {
            String dohUrl = doh.getUrl();
            try {
                url = HttpUrl.get(dohUrl);
            } catch (IllegalArgumentException e) {
                // an unparsable address leaves url null
            }

            // Both a case-sensitive http in the URL and a parsed address are required. For
            // example, a URL containing http that fails to parse still gets TimeoutDnsResolver.
            if (StringsKt.contains(doh.getUrl(), "http", false) && url != null) {
                File dnsCacheDirFile = new File(AppContext.getApplication().getCacheDir(), "doh");
                if (dohCache == null) {
                    // 10L * 1024 * 1024 = 10,485,760 bytes. The cache is created once and reused
                    // by later rebuilds.
                    dohCache = new Cache(dnsCacheDirFile, 10L * 1024 * 1024);
                }
                Cache cache = dohCache;
                try {
                    // Eviction drops answers cached from the previously selected server before the
                    // new resolver uses the cache.
                    cache.evictAll();
                } catch (Exception e) {
                    Logger2.log("doh clean " + e.getMessage());
                }

                OkHttpClient client = new OkHttpClient.Builder().cache(cache).build();

                DnsOverHttps.Builder dohBuilder = new DnsOverHttps.Builder().client(client).url(url);
                List<InetAddress> bootstrapHosts = doh.getDohHosts();
                // Bootstrap hosts let the resolver reach the DoH server without first looking up
                // its name through system DNS.
                if (bootstrapHosts != null) {
                    dohBuilder.bootstrapDnsHosts(bootstrapHosts);
                }
                dns = dohBuilder.build();
            } else {
                dns = new TimeoutDnsResolver();
            }
        } else {
            dns = null;
        }

        activeCache = dns;
    }

    @NotNull
    public static String getCurrentDohName() {
        DohSettings settings = DohSettings.INSTANCE;
        String obj = settings.getSelectedDohId();
        Doh dohF = findDoh(obj);
        String name = dohF == null
                ? ""
                : dohF.getName();
        name = name == null ? "" : name;
        // An unknown id, or an entry with a null or empty name, yields the fixed fallback label.
        return (name.length() == 0
                ? "系统"
                : name);
    }
}

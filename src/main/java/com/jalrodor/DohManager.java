package com.jalrodor;

import com.c.data.Doh;
import com.app.core.AppContext;
import com.dns.DohDns;
import com.dns.FixedHostsDns;
import okhttp3.MediaType;
import okhttp3.Dns;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import com.settings.DohSettings;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the resolver built from the selected DoH entry; rebuildCache replaces it, and null means
 * no entry applies.
 */
public final class DohManager {

    @Nullable
    public static Dns activeCache;

    /**
     * Linear search by id that returns the first match, or null when no entry matches.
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

    /**
     * The id is persisted only when it changed, but the resolver is always rebuilt so that edited
     * entries also take effect.
     */
    public static void selectDoh(@NotNull String dohId) {
        DohSettings settings = DohSettings.INSTANCE;
        if (!Intrinsics.areEqual(settings.getSelectedDohId(), dohId)) {
            KProperty<Object> property = DohSettings.properties[2];
            DohSettings.selectedDohIdDelegate.setValue(settings, dohId, property);
        }
        rebuildCache(dohId);
    }

    /**
     * Outcomes: a missing entry or empty URL gives null; a parsable URL containing "http" gives a
     * DoH resolver; anything else gives TimeoutDnsResolver.
     */
    public static void rebuildCache(String dohId) {
        Dns dns;

        Doh doh = findDoh(dohId);
        HttpUrl url = null;
        if (doh != null && !doh.getUrl().isEmpty()) {
            String dohUrl = doh.getUrl();
            try {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                urlBuilder.parse(null, dohUrl);
                url = urlBuilder.build();
            } catch (IllegalArgumentException e) {
                // an unparsable address leaves url null
            }

            if (StringsKt.contains(doh.getUrl(), "http", false) && url != null) {
                // Cached DNS answers are cleared on every rebuild so that a switched server never
                // serves old entries; a failed clear is only logged.
                File dnsCacheDirFile = new File(AppContext.getApplication().getCacheDir(), "doh");
                Cache cache = new Cache(dnsCacheDirFile);
                try {
                    cache.clear();
                } catch (Exception e) {
                    Logger2.log("doh clean " + e.getMessage());
                }

                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.cache = cache;
                OkHttpClient client = new OkHttpClient(clientBuilder);

                DohDns.Builder dohBuilder = new DohDns.Builder();
                dohBuilder.client = client;
                dohBuilder.url = url;
                dohBuilder.bootstrapHosts = doh.getDohHosts();
                OkHttpClient baseClient = dohBuilder.client;
                if (baseClient == null) {
                    throw new NullPointerException("client not set");
                }
                OkHttpClient.Builder dohClientBuilder = new OkHttpClient.Builder(baseClient);
                MediaType dnsMessage = DohDns.DNS_MESSAGE;
                List bootstrapHosts = dohBuilder.bootstrapHosts;
                Dns bootstrapDns;
                // With bootstrap hosts, the DoH server's own host is resolved from that fixed list
                // instead of system DNS, which avoids a lookup through the resolver being built.
                if (bootstrapHosts != null) {
                    HttpUrl bootstrapUrl = dohBuilder.url;
                    Intrinsics.checkNotNull(bootstrapUrl);
                    bootstrapDns = new FixedHostsDns(bootstrapUrl.host, bootstrapHosts);
                } else {
                    bootstrapDns = dohBuilder.systemDns;
                }
                dohClientBuilder.dns(bootstrapDns);
                OkHttpClient dohClient = new OkHttpClient(dohClientBuilder);
                HttpUrl serverUrl = dohBuilder.url;
                if (serverUrl == null) {
                    throw new IllegalStateException("url not set");
                }
                dns = new DohDns(dohClient, serverUrl, dohBuilder.includeIPv6, dohBuilder.post);
            } else {
                dns = new TimeoutDnsResolver();
            }
        } else {
            dns = null;
        }

        // Assigned last, so an exception thrown above leaves the previous resolver in place.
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
        // An empty or missing name falls back to a fixed label.
        return (name.length() == 0
                ? "系统"
                : name);
    }
}

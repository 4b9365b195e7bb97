package com.settings;

import com.c.data.Doh;
import com.tencent.mmkv.MMKV;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * DoH settings: the DoH servers offered in the line dialog and the chosen one's id, kept in the
 * MMKV "doh" store ("" = system DNS).
 */
public final class DohSettings {
    @NotNull
    public static final DohSettings INSTANCE = new DohSettings();
    /** The offered DoH servers; empty until {@link #load} lists them. */
    @NotNull
    public static final List<Doh> dohs = new ArrayList<>();

    private DohSettings() {
    }

    /**
     * Lists the system's resolver and the DoH providers the line code names (DohConfig: tx, ali, quad9), each at url,
     * a run setting (none without it): its host is the entry's bootstrap address.
     */
    public static void load(@NotNull String url) {
        dohs.clear();
        dohs.add(new Doh("", "系统", "", new ArrayList<>(), false));
        if (url.isEmpty()) return;
        List<String> ips = List.of(HttpUrl.get(url).host());
        dohs.add(new Doh("tx", "腾讯", url, ips, false));
        dohs.add(new Doh("ali", "阿里", url, ips, false));
        dohs.add(new Doh("quad9", "Quad9", url, ips, false));
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("doh");
    }

    @NotNull
    public String getSelectedDohId() {
        String id = store().decodeString("selectedDohId", "");
        return id == null ? "" : id;
    }

    public void setSelectedDohId(@NotNull String id) {
        store().encode("selectedDohId", id);
    }
}

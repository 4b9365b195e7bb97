package com.settings;

import com.c.data.Doh;
import com.tencent.mmkv.MMKV;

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
    /** The offered DoH servers; empty until the app's configuration lists some. */
    @NotNull
    public static final List<Doh> dohs = new ArrayList<>();

    private DohSettings() {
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

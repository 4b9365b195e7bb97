/*
 * Builds the value of DeviceIdentity.deviceInfo: a map of hardware, screen and OS fields plus
 * ANDROID_ID, a stored random UUID and the gaid lazy's value, serialized to JSON. Because it runs
 * inside a lazy, the string is computed once per process, and later screen or orientation changes
 * are not reflected.
 */
package com.app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import kotlin.collections.MapsKt;
import com.helper.MmkvNullableDelegate;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceInfoProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public DeviceInfoProvider() {
        super(0);
    }

    // Device description as Base64-encoded JSON.
    @Override
    public final String invoke() {
        Context context = DeviceIdentity.application;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // A missing android_id becomes an empty string, so the androidId field is a string rather
        // than null.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string == null) {
            string = "";
        }

        DeviceIdentity.DeviceStore deviceStore = DeviceIdentity.DeviceStore.INSTANCE;
        kotlin.reflect.KProperty[] properties = DeviceIdentity.DeviceStore.properties;
        MmkvNullableDelegate uuidDelegate = DeviceIdentity.DeviceStore.uuidDelegate;
        String uuid = (String) uuidDelegate.getValue(deviceStore, properties[1]);
        // The UUID is generated only when the stored value is blank and is saved at once, so it
        // stays the same across launches while the store is kept.
        if (kotlin.text.StringsKt.isBlank(uuid)) {
            uuid = UUID.randomUUID().toString();
            uuidDelegate.setValue(deviceStore, uuid, properties[1]);
        }
        // Resolution is in pixels from the system display metrics, orientation is the
        // Configuration constant as a number, and abi joins every supported ABI with commas and no
        // length limit, e.g. arm64-v8a,armeabi-v7a.
        Map infoMap = MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair<>("brand", Build.MANUFACTURER),
                new kotlin.Pair<>("model", Build.MODEL),
                new kotlin.Pair<>("type", "phone"),
                new kotlin.Pair<>("resolutionX", String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels)),
                new kotlin.Pair<>("resolutionY", String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels)),
                new kotlin.Pair<>("orientation", String.valueOf(Resources.getSystem().getConfiguration().orientation)),
                new kotlin.Pair<>("osName", "android"),
                new kotlin.Pair<>("osVersion", Build.VERSION.RELEASE),
                new kotlin.Pair<>("osLevel", String.valueOf(Build.VERSION.SDK_INT)),
                new kotlin.Pair<>("abi", kotlin.collections.ArraysKt.joinToString(Build.SUPPORTED_ABIS, ",", "", "", -1, "...", null)),
                new kotlin.Pair<>("androidId", string),
                new kotlin.Pair<>("uuid", uuid),
                new kotlin.Pair<>("gaid", (String) DeviceIdentity.gaid$delegate.getValue())});
        String json = new JSONObject(infoMap).toString();
        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
        // Flag 2 is Base64.NO_WRAP, so the encoded result is a single line with no line breaks.
        return Base64.encodeToString(bytes, 2);
    }


}

package com.app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.C7W.CBu;
import com.helper.MmkvNullableDelegate;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceInfoProvider extends com.ycs.NoZ<String> implements com.OXK.zf3<String> {
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public DeviceInfoProvider() {
        super(0);
    }

    // Device description as Base64-encoded JSON.
    @Override
    public final String invoke() {
        Context context = DeviceIdentity.application;
        if (context == null) {
            com.ycs.ZIX.CN3("application");
            throw null;
        }
        // A null android_id is sent as an empty string rather than omitted.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string == null) {
            string = "";
        }

        DeviceIdentity.DeviceStore deviceStore = DeviceIdentity.DeviceStore.INSTANCE;
        com.rfQ.NoZ[] properties = DeviceIdentity.DeviceStore.properties;
        MmkvNullableDelegate uuidDelegate = DeviceIdentity.DeviceStore.uuidDelegate;
        String uuid = (String) uuidDelegate.getValue(deviceStore, properties[1]);
        // The uuid is generated once and persisted in a separate key from deviceId. Later calls
        // reuse it.
        if (com.K7a.WeQ.i0F(uuid)) {
            uuid = UUID.randomUUID().toString();
            uuidDelegate.setValue(deviceStore, uuid, properties[1]);
        }
        // All values are strings. The supported ABIs are joined with commas, e.g.
        // "arm64-v8a,armeabi-v7a".
        Map infoMap = CBu.goK(new com.ZGk.kCI[]{
                new com.ZGk.kCI<>("brand", Build.MANUFACTURER),
                new com.ZGk.kCI<>("model", Build.MODEL),
                new com.ZGk.kCI<>("type", "phone"),
                new com.ZGk.kCI<>("resolutionX", String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels)),
                new com.ZGk.kCI<>("resolutionY", String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels)),
                new com.ZGk.kCI<>("orientation", String.valueOf(Resources.getSystem().getConfiguration().orientation)),
                new com.ZGk.kCI<>("osName", "android"),
                new com.ZGk.kCI<>("osVersion", Build.VERSION.RELEASE),
                new com.ZGk.kCI<>("osLevel", String.valueOf(Build.VERSION.SDK_INT)),
                new com.ZGk.kCI<>("abi", com.C7W.NoZ.QBN(Build.SUPPORTED_ABIS, ",", null, null, null, 62)),
                new com.ZGk.kCI<>("androidId", string),
                new com.ZGk.kCI<>("uuid", uuid),
                new com.ZGk.kCI<>("gaid", (String) DeviceIdentity.gaid$delegate.getValue())});
        String json = new JSONObject(infoMap).toString();
        byte[] bytes = json.getBytes(com.K7a.AQA.AQA);
        // Flag 2 is Base64.NO_WRAP, so the result is one line with no trailing newline.
        return Base64.encodeToString(bytes, 2);
    }


}

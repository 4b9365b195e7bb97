package com.app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.ZGk.UUF;
import com.helper.KvDelegates;
import com.helper.MmkvDefaultDelegate;
import com.helper.MmkvNullableDelegate;
import com.common.MmkvOwner;
import com.net.util.RandomStrings;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

/**
 * Device id and creation time persist in the MMKV "device" store. They survive restarts until app
 * data is cleared.
 */
@SuppressLint("HardwareIds")
public final class DeviceIdentity {
    @NotNull
    public static final UUF gaid$delegate;
    public static Application application;

    @NotNull
    public static final UUF deviceInfo$delegate;

    static {
        gaid$delegate = com.ZGk.G16.AQA(EmptyStringProvider.INSTANCE);
        deviceInfo$delegate = com.ZGk.G16.AQA(DeviceInfoProvider.INSTANCE);
    }

    /**
     * Returns the stored id when present. Otherwise it derives one once and stores it with the
     * current time as creation time.
     */
    @NotNull
    public static String getDeviceId2() {
        DeviceStore deviceStore = DeviceStore.INSTANCE;
        com.rfQ.NoZ[] properties = DeviceStore.properties;
        com.rfQ.NoZ deviceIdProperty = properties[0];
        MmkvNullableDelegate deviceIdDelegate = DeviceStore.deviceIdDelegate;
        String storedId = (String) deviceIdDelegate.getValue(deviceStore, deviceIdProperty);
        if (!com.K7a.WeQ.i0F(storedId)) {
            return storedId;
        }
        // This reads DeviceIdentity.application, which is assigned separately from
        // AppContext.application.
        Context context = application;
        if (context == null) {
            com.ycs.ZIX.CN3("application");
            throw null;
        }
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // A null android_id becomes empty so that it takes the random-id path below.
        if (string == null) {
            string = "";
        }
        // Unusable android_id values are replaced by a random id.
        if (com.K7a.WeQ.i0F(string) || com.K7a.WeQ.WeQ(string, "0000", false)) {
            // A 21-character alphanumeric id from the default random source.
            String uuid = RandomStrings.randomAlphanumeric(com.vlH.bk7.Default, 21);
            MmkvDefaultDelegate createdAtDelegate = DeviceStore.createdAtDelegate;
            Long currentTimeMillis = System.currentTimeMillis();
            // The creation time is written before the id and is reset every time a new id is
            // stored.
            createdAtDelegate.setValue(deviceStore, currentTimeMillis, properties[3]);
            deviceIdDelegate.setValue(deviceStore, uuid, properties[0]);
            return uuid;
        } else {
            MmkvDefaultDelegate createdAtDelegate = DeviceStore.createdAtDelegate;
            Long currentTimeMillis = System.currentTimeMillis();
            createdAtDelegate.setValue(deviceStore, currentTimeMillis, properties[3]);
            deviceIdDelegate.setValue(deviceStore, string, properties[0]);

            return string;
        }
    }

    @NotNull
    public static String getDeviceCreatedAt2() {
        DeviceStore deviceStore = DeviceStore.INSTANCE;
        com.rfQ.NoZ[] properties = DeviceStore.properties;
        com.rfQ.NoZ createdAtProperty = properties[3];
        MmkvDefaultDelegate createdAtDelegate = DeviceStore.createdAtDelegate;
        long createdAt = ((Number) createdAtDelegate.getValue(deviceStore, createdAtProperty)).longValue();
        if (createdAt > 0L) {
            return String.valueOf(createdAt);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            createdAtDelegate.setValue(deviceStore, currentTimeMillis, properties[3]);

            return String.valueOf(currentTimeMillis);
        }
    }

    /**
     * The properties array is indexed by position: 0 deviceId, 1 uuid, 2 registerAt, 3
     * deviceCreatedAt. Callers pass properties[n], so the order must not change.
     */
    public static final class DeviceStore implements MmkvOwner {
        @NotNull
        public static final MmkvDefaultDelegate createdAtDelegate;
        @NotNull
        public static final MmkvNullableDelegate deviceIdDelegate;
        @NotNull
        public static final UUF mmkvLazy$delegate;
        @NotNull
        public static final MmkvNullableDelegate uuidDelegate;
        @NotNull
        public static final DeviceStore INSTANCE;
        public static final com.rfQ.NoZ[] properties;


        static {
            DeviceStore deviceStore;
            deviceStore = new DeviceStore();
            INSTANCE = deviceStore;
            // The order here defines the indices used by every getValue and setValue call.
            properties = new com.rfQ.NoZ[]{PropertyReferences.mutableProperty(DeviceStore.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0), PropertyReferences.mutableProperty(DeviceStore.class, "uuid", "getUuid()Ljava/lang/String;", 0), PropertyReferences.mutableProperty(DeviceStore.class, "registerAt", "getRegisterAt()J", 0), PropertyReferences.mutableProperty(DeviceStore.class, "deviceCreatedAt", "getDeviceCreatedAt()J", 0)};
            mmkvLazy$delegate = com.ZGk.G16.AQA(MmkvProvider.INSTANCE);
            deviceIdDelegate = KvDelegates.stringPref("");
            uuidDelegate = KvDelegates.stringPref("");
            KvDelegates.longPref(0L);
            createdAtDelegate = KvDelegates.longPref(0L);
        }

        @Override
        @NotNull
        public MMKV getMmkv() {
            Object value = mmkvLazy$delegate.getValue();
            return (MMKV) value;
        }
    }
}

/*
 * Derives a persistent device id and its creation time, keeping both in the MMKV store with id
 * "device" through DeviceStore's property delegates. getDeviceId returns the stored id when
 * present; otherwise it picks ANDROID_ID or a random fallback and writes both the id and a fresh
 * creation time. getDeviceCreatedAt returns the saved time, or stores the current time when none
 * exists. DeviceIdentity.application must be set before an id can be derived, and the deviceInfo
 * lazy builds its description through DeviceInfoProvider.
 */
package com.app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import kotlin.Lazy;
import com.helper.KvDelegates;
import com.helper.MmkvDefaultDelegate;
import com.helper.MmkvNullableDelegate;
import com.net.util.RandomStrings;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

@SuppressLint("HardwareIds")
public final class DeviceIdentity {
    @NotNull
    public static final Lazy gaid$delegate;
    public static Application application;

    @NotNull
    public static final Lazy deviceInfo;

    static {
        gaid$delegate = kotlin.LazyKt.lazy(EmptyStringProvider.INSTANCE);
        deviceInfo = kotlin.LazyKt.lazy(DeviceInfoProvider.INSTANCE);
    }

    @NotNull
    public static String getDeviceId() {
        DeviceStore deviceStore = DeviceStore.INSTANCE;
        kotlin.reflect.KProperty[] properties = DeviceStore.properties;
        kotlin.reflect.KProperty deviceIdProperty = properties[0];
        MmkvNullableDelegate deviceIdDelegate = DeviceStore.deviceIdDelegate;
        // The delegate's default is an empty string, so a fresh store counts as blank and falls
        // through to derivation.
        String storedId = (String) deviceIdDelegate.getValue(deviceStore, deviceIdProperty);
        if (!kotlin.text.StringsKt.isBlank(storedId)) {
            return storedId;
        }
        Context context = application;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string == null) {
            string = "";
        }
        // Unusable android_id values are replaced by a random id.
        if (kotlin.text.StringsKt.isBlank(string) || kotlin.text.StringsKt.startsWith(string, "0000", false)) {
            // The generated id is 21 alphanumeric characters from Kotlin's default Random; because
            // it is saved, later calls return it instead of drawing another.
            String uuid = RandomStrings.randomAlphanumeric(kotlin.random.Random.Default, 21);
            MmkvDefaultDelegate createdAtDelegate = DeviceStore.createdAtDelegate;
            Long currentTimeMillis = System.currentTimeMillis();
            // The creation time is written together with the id in both branches, so deriving a
            // new id also resets deviceCreatedAt to the current time.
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
    public static String getDeviceCreatedAt() {
        DeviceStore deviceStore = DeviceStore.INSTANCE;
        kotlin.reflect.KProperty[] properties = DeviceStore.properties;
        kotlin.reflect.KProperty createdAtProperty = properties[3];
        MmkvDefaultDelegate createdAtDelegate = DeviceStore.createdAtDelegate;
        // A stored 0, the delegate default, means no time has been saved yet; any positive value
        // is returned as its decimal string.
        long createdAt = ((Number) createdAtDelegate.getValue(deviceStore, createdAtProperty)).longValue();
        if (createdAt > 0L) {
            return String.valueOf(createdAt);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Saving the current time makes later calls return this same value instead of a newer
            // one.
            createdAtDelegate.setValue(deviceStore, currentTimeMillis, properties[3]);

            return String.valueOf(currentTimeMillis);
        }
    }

    /**
     * Each delegate call passes the KProperty at its index in properties (0 deviceId, 1 uuid, 2
     * registerAt, 3 deviceCreatedAt), so the indices used by callers must match this order.
     */
    public static final class DeviceStore implements com.helper.MmkvProvider {
        @NotNull
        public static final MmkvDefaultDelegate createdAtDelegate;
        @NotNull
        public static final MmkvNullableDelegate deviceIdDelegate;
        @NotNull
        public static final Lazy mmkvLazy$delegate;
        @NotNull
        public static final MmkvNullableDelegate uuidDelegate;
        @NotNull
        public static final DeviceStore INSTANCE;
        public static final kotlin.reflect.KProperty[] properties;


        static {
            DeviceStore deviceStore;
            deviceStore = new DeviceStore();
            INSTANCE = deviceStore;
            properties = new kotlin.reflect.KProperty[]{PropertyRefFactory.createProperty(DeviceStore.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0), PropertyRefFactory.createProperty(DeviceStore.class, "uuid", "getUuid()Ljava/lang/String;", 0), PropertyRefFactory.createProperty(DeviceStore.class, "registerAt", "getRegisterAt()J", 0), PropertyRefFactory.createProperty(DeviceStore.class, "deviceCreatedAt", "getDeviceCreatedAt()J", 0)};
            // The MMKV instance is opened lazily, when a delegate first reads or writes through
            // getMmkv, and is shared after that; MMKV itself must be initialized by then.
            mmkvLazy$delegate = kotlin.LazyKt.lazy(MmkvProvider.INSTANCE);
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

package com.platform;

import com.mivavan.RandomBase;
import com.mivavan.ThreadLocalRandomImpl;
import com.securerandom.SecureRandomImpl;
import com.selector.BaseSelector;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlatformSelector extends BaseSelector {

    public static final class SdkVersion {
        // Android SDK level read by reflection; null when unavailable or not positive
        @JvmField
        public @Nullable static final Integer sdkInt;

        static {
            Integer num = null;
            try {
                // Reflection keeps this class loadable off Android. Any failure leaves the version
                // null.
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Object obj = cls.getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                }
            } catch (Throwable th) {
                // Version stays unknown
            }

            // Zero or negative values count as unknown.
            sdkInt = num != null && num > 0 ? num : null;
        }

    }

    @Override
    public final @NotNull RandomBase createRandom() {
        Integer sdkInt = SdkVersion.sdkInt;
        // A known SDK below 34 uses ThreadLocalRandomImpl. For example, 33 gives ThreadLocalRandomImpl,
        // while 34, 35 or an unknown version gives SecureRandomImpl.
        return (sdkInt != null && sdkInt < 34 ? 0 : 1) != 0 ? new SecureRandomImpl()
                : new ThreadLocalRandomImpl();
    }

}

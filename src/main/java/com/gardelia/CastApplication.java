package com.gardelia;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CastApplication extends AndroidViewModel {

    @NotNull
    public String playUrl = "";
    @NotNull
    public String playTitle = "";
    @NotNull
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * castUrl and castTitle are static, so every instance shares them. The failure callbacks reset
     * them to empty.
     */
    @NotNull
    public static String castUrl = "";
    @NotNull
    public static String castTitle = "";
    /** The UDN and name of the TV the user picked in the device list (empty when none). */
    @NotNull
    public static String castKey = "";
    @NotNull
    public static String castDeviceName = "";

    public CastApplication(@NotNull Application application) {
        super(application);
        // The null check runs after super has already received the argument.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}

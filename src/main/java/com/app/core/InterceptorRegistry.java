package com.app.core;

import com.model.ItemType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class InterceptorRegistry {

    @NotNull
    public static final ArrayList registered = new ArrayList<>();
    @NotNull
    public static final ArrayList interceptors = new ArrayList<>();


    @NotNull
    public static ItemType[] getInterceptors() {
        return (ItemType[]) interceptors.toArray(new ItemType[0]);
    }


    public static void addInterceptor(@NotNull ItemType interceptor) {
        interceptors.add(interceptor);
    }

}

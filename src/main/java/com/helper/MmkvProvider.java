/*
 * Declares one method that returns the MMKV instance an object stores values in.
 */
package com.helper;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

/**
 * MMKV 存储提供者接口
 */
public interface MmkvProvider {
    @NotNull
    MMKV getMmkv();
}

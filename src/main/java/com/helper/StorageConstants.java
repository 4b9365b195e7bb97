/*
 * Exposes the platform's standard downloads directory name as a constant, read once at class
 * initialization.
 */
package com.helper;

import android.os.Environment;

/**
 * 存储路径常量定义
 */
public final class StorageConstants {

    /** 系统下载目录名称 */
    public static final String DOWNLOADS_DIR;

    static {
        DOWNLOADS_DIR = Environment.DIRECTORY_DOWNLOADS;
    }
}

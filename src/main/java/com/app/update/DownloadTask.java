/*
 * Tracks one download into a cache file named by a hash, and reports progress and speed to
 * registered UpdateNotifier listeners. The cache file is resolved and prepared lazily, and the
 * number of bytes already cached is remembered. begin must run first, since it sets totalBytes and
 * the start time that reportProgress divides by. reportProgress then adds each chunk and, at most
 * about once per 900 ms, computes a speed and a percentage that counts both the earlier cached
 * bytes and this session's bytes.
 */
package com.app.update;

import android.annotation.SuppressLint;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.helper.MmkvNullableDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import com.melvarex.UpdateNotifier;
import com.melvarex.UpdatePrefs;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 维护下载任务状态（下载状态、速度等）
 */
public final class DownloadTask {
    @NotNull
    public final String url;

    @NotNull
    public final Lazy cacheFileLazy;
    @NotNull
    public final Lazy downloadedSizeLazy;

    /**
     * Insertion-ordered and free of duplicates, so each listener is notified once per event, in
     * the order it was added.
     */
    @NotNull
    public final LinkedHashSet listeners;

    public DownloadTask(@NotNull String url, @Nullable final File cacheDir, @NotNull final String hash) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.url = url;
        // Both values are computed once, on first access. The size lazy reads the file lazy, so
        // reading the size also creates the file.
        cacheFileLazy = LazyKt.lazy(new CacheFileProvider(cacheDir, hash));
        downloadedSizeLazy = LazyKt.lazy(new CacheSizeProvider());
        listeners = new LinkedHashSet<>();
    }

    private final class CacheFileProvider extends Lambda<File> implements Function0<File> {
        private final File cacheDir;
        private final String hash;

        CacheFileProvider(File dir, String hash) {
            super(0);
            this.cacheDir = dir;
            this.hash = hash;
        }

        @Override
        @NotNull
        public final File invoke() {
            File cacheFile;
            cacheFile = new File(cacheDir, hash);
            UpdatePrefs prefs = UpdatePrefs.INSTANCE;
            KProperty<Object>[] properties = UpdatePrefs.delegatedProperties;
            MmkvNullableDelegate hashDelegate = UpdatePrefs.updateHashDelegate;
            String oldHash = (String) hashDelegate.getValue(prefs, properties[1]);
            // hash变化时记录新的hash，并删除旧hash对应的缓存文件
            if (!Intrinsics.areEqual(hash, oldHash)) {
                hashDelegate.setValue(prefs, hash, properties[1]);
                // A null or empty previous hash has no file to remove, so deletion is skipped.
                boolean isInvalid = oldHash == null || oldHash.length() == 0;
                if (!isInvalid) {
                    File oldCacheFile = new File(cacheDir, oldHash);
                    if (oldCacheFile.exists()) {
                        oldCacheFile.delete();
                    }
                }
            }
            // A failed createNewFile only prints the stack trace. The File is still returned, and
            // the size lookup then sees it as missing, which gives 0.
            if (!cacheFile.exists()) {
                try {
                    cacheFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return cacheFile;
        }
    }

    private final class CacheSizeProvider extends Lambda<Long> implements Function0<Long> {
        CacheSizeProvider() {
            super(0);
        }

        @NotNull
        public final Long invoke() {
            // The length is read once, at first access, and then kept. It counts the bytes cached
            // before this session, not a live size.
            return DownloadTask.this.getCacheFile().exists()
                    ? Long.valueOf(DownloadTask.this.getCacheFile().length())
                    : Long.valueOf(0L);
        }
    }

    public volatile boolean cancelled;
    public long startTimeMillis;
    public long downloadedBytes;
    public long speed;
    public long totalBytes;

    public long lastUpdateMillis;

    @NotNull
    public final File getCacheFile() {
        return (File) this.cacheFileLazy.getValue();
    }

    public final long getDownloadedSize() {
        return (Long) this.downloadedSizeLazy.getValue();
    }

    // 剩余待下载的大小超过可用空间时返回true
    @SuppressLint("UsableSpace")
    public final boolean isSpaceInsufficient() {
        File parent = this.getCacheFile().getParentFile();
        long availableSpace = parent != null ? parent.getUsableSpace() : 0L;
        // Compares the bytes still to fetch with the usable space. For example, a total of
        // 50,000,000 with 20,000,000 cached and 25,000,000 usable gives 30,000,000 > 25,000,000,
        // so the result is true. With no parent directory, usable space counts as 0.
        return (this.totalBytes - this.getDownloadedSize()) > availableSpace;
    }

    public final void begin(final long totalBytes) {
        this.totalBytes = totalBytes;
        this.startTimeMillis = System.currentTimeMillis();
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((UpdateNotifier) iterator.next()).showProgress();
        }
    }

    public final void reportProgress(long bytesRead, final long nowMillis) {
        long downloaded = this.downloadedBytes + bytesRead;
        this.downloadedBytes = downloaded;
        // 间隔超过900ms才更新速度（字节/秒）并通知进度
        if (nowMillis - this.lastUpdateMillis > 900L) {
            this.lastUpdateMillis = nowMillis;
            // Bytes per second over this session, with Math.max keeping the divisor at 1 ms or
            // more. For example, 450,000 bytes read 1,500 ms after begin gives 300,000.
            this.speed = 1000 * downloaded / Math.max(1L, nowMillis - this.startTimeMillis);
            // Cached plus session bytes as a percentage of totalBytes: 20,000,000 cached and
            // 5,000,000 read out of 50,000,000 gives 50.0.
            final float n = (this.getDownloadedSize() + downloaded) * 100.0f / this.totalBytes;
            final Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((UpdateNotifier) iterator.next()).updateProgress(n);
            }
        }
    }
}

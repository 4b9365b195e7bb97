// Stand-in for JeffMony VideoDownloader's VideoDownloadManager (com.github.JeffMony:VideoDownloader, JitPack
// only), not the real library. It downloads each task's URL over HttpURLConnection into the cache root: a plain
// file (resumed with a Range request after a pause), or an HLS playlist with its segments and a local playlist
// that points at them (no merge into one file). The task list is kept in the app's download table
// (com.download.DownloadRepository, table video_download_info); callbacks run on the main thread.
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.download.DownloadRepository;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.FileWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoDownloadManager {
    private static volatile VideoDownloadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, VideoTaskItem> tasks = new LinkedHashMap<>();
    private final Set<String> pauseRequests = ConcurrentHashMap.newKeySet();
    private final List<IDownloadInfosCallback> infosCallbacks = new CopyOnWriteArrayList<>();
    private VideoDownloadConfig config;
    private ExecutorService executor;
    private DownloadListener globalListener;

    public static VideoDownloadManager getInstance() {
        if (instance == null) {
            synchronized (VideoDownloadManager.class) {
                if (instance == null) {
                    instance = new VideoDownloadManager();
                }
            }
        }
        return instance;
    }

    public synchronized void initConfig(VideoDownloadConfig config) {
        this.config = config;
        executor = Executors.newFixedThreadPool(Math.max(1, config.concurrentCount));
        List<VideoTaskItem> saved = DownloadRepository.of(config.context).getDownloadInfos();
        synchronized (tasks) {
            for (VideoTaskItem item : saved) {
                // A task that was running when the app stopped comes back paused.
                if (item.isRunningTask() || item.isPendingTask()) {
                    item.setTaskState(VideoTaskItem.PAUSE);
                }
                tasks.put(item.getUrl(), item);
            }
        }
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        globalListener = listener;
    }

    /** Hands the whole task list to the callback, and again whenever the list changes until it is removed. */
    public void fetchDownloadItems(IDownloadInfosCallback callback) {
        if (!infosCallbacks.contains(callback)) {
            infosCallbacks.add(callback);
        }
        final List<VideoTaskItem> items = snapshot();
        mainHandler.post(() -> callback.onDownloadInfos(items));
    }

    public void removeDownloadInfosCallback(IDownloadInfosCallback callback) {
        infosCallbacks.remove(callback);
    }

    public void startDownload(VideoTaskItem item) {
        VideoTaskItem task;
        synchronized (tasks) {
            task = tasks.get(item.getUrl());
            if (task == null) {
                task = item;
                task.setDownloadCreateTime(System.currentTimeMillis());
                tasks.put(item.getUrl(), task);
            }
        }
        if (task.isRunningTask() || task.isPendingTask() || task.isSuccessState()) {
            return;
        }
        pauseRequests.remove(task.getUrl());
        task.setTaskState(VideoTaskItem.PENDING);
        notifyState(task);
        notifyInfos();
        final VideoTaskItem running = task;
        executor().execute(() -> download(running));
    }

    public void resumeDownload(String url) {
        VideoTaskItem task;
        synchronized (tasks) {
            task = tasks.get(url);
        }
        if (task != null) {
            startDownload(task);
        }
    }

    public void pauseDownloadTask(String url) {
        VideoTaskItem task;
        synchronized (tasks) {
            task = tasks.get(url);
        }
        if (task != null && (task.isRunningTask() || task.isPendingTask())) {
            pauseRequests.add(url);
        }
    }

    public void pauseAllDownloadTasks() {
        for (VideoTaskItem task : snapshot()) {
            pauseDownloadTask(task.getUrl());
        }
    }

    public void deleteVideoTasks(VideoTaskItem[] items, boolean shouldDeleteSourceFile) {
        for (VideoTaskItem item : items) {
            VideoTaskItem task;
            synchronized (tasks) {
                task = tasks.remove(item.getUrl());
            }
            pauseRequests.add(item.getUrl());
            if (shouldDeleteSourceFile) {
                deleteDir(taskDir(item));
            }
            if (task != null) {
                task.setTaskState(VideoTaskItem.DEFAULT);
            }
            if (config != null) {
                DownloadRepository.of(config.context).deleteDownloadInfo(item);
            }
        }
        notifyInfos();
    }

    /** Reports an item's state to the global listener (posted to the main thread). */
    public static void zf3(VideoDownloadManager manager, VideoTaskItem item) {
        manager.notifyState(item);
    }

    /** An HLS task's segments are in place: the task succeeds. */
    public static void bk7(VideoDownloadManager manager, VideoTaskItem item) {
        item.setTaskState(VideoTaskItem.SUCCESS);
        item.setIsCompleted(true);
        manager.notifyState(item);
        manager.notifyInfos();
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }
        return executor;
    }

    private List<VideoTaskItem> snapshot() {
        synchronized (tasks) {
            return new ArrayList<>(tasks.values());
        }
    }

    private File taskDir(VideoTaskItem item) {
        String root = config != null ? config.cacheRoot
                : new File(System.getProperty("java.io.tmpdir"), "VideoDownloader").getPath();
        return new File(root, Integer.toHexString(item.getUrl().hashCode()));
    }

    private void download(VideoTaskItem task) {
        try {
            task.setTaskState(VideoTaskItem.PREPARE);
            notifyState(task);
            File dir = taskDir(task);
            dir.mkdirs();
            boolean hls = task.isHlsType() || task.getUrl().toLowerCase().contains(".m3u8");
            task.setTaskState(VideoTaskItem.START);
            notifyState(task);
            boolean done = hls ? downloadHls(task, dir) : downloadFile(task, dir);
            if (!done) {
                task.setSpeed(0);
                task.setTaskState(VideoTaskItem.PAUSE);
                notifyState(task);
                return;
            }
            if (hls) {
                bk7(this, task);
            } else {
                task.setTaskState(VideoTaskItem.SUCCESS);
                task.setIsCompleted(true);
                notifyState(task);
                notifyInfos();
            }
        } catch (IOException e) {
            task.setErrorCode(e instanceof HttpError ? ((HttpError) e).code : -1);
            task.setTaskState(VideoTaskItem.ERROR);
            notifyState(task);
        }
    }

    /** Returns false when paused before the end. */
    private boolean downloadFile(VideoTaskItem task, File dir) throws IOException {
        String name = new File(new URL(task.getUrl()).getPath()).getName();
        File file = new File(dir, name.isEmpty() ? "video" : name);
        long have = file.exists() ? file.length() : 0;
        HttpURLConnection conn = open(task.getUrl(), have);
        boolean append = have > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
        if (!append) {
            have = 0;
        }
        task.setMimeType(conn.getContentType());
        task.setFileName(file.getName());
        task.setFilePath(file.getAbsolutePath());
        long length = conn.getContentLengthLong();
        task.setTotalSize(length < 0 ? -1 : have + length);
        task.setDownloadSize(have);
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
            return copy(task, in, out, true);
        } finally {
            conn.disconnect();
        }
    }

    /** Fetches the playlist (the first variant of a master list), then each segment not yet saved. */
    private boolean downloadHls(VideoTaskItem task, File dir) throws IOException {
        task.setVideoType(VideoTaskItem.TYPE_HLS);
        task.setMimeType("application/vnd.apple.mpegurl");
        URL base = new URL(task.getUrl());
        List<String> lines = readLines(base);
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) {
                for (int j = i + 1; j < lines.size(); j++) {
                    if (!lines.get(j).isEmpty() && !lines.get(j).startsWith("#")) {
                        base = new URL(base, lines.get(j));
                        lines = readLines(base);
                        break;
                    }
                }
                break;
            }
        }
        List<URL> segments = new ArrayList<>();
        StringBuilder local = new StringBuilder();
        for (String line : lines) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(new URL(base, line));
                line = (segments.size() - 1) + ".ts";
            }
            local.append(line).append('\n');
        }
        task.setTotalTs(segments.size());
        for (int i = task.getCurTs(); i < segments.size(); i++) {
            if (pauseRequests.remove(task.getUrl())) {
                return false;
            }
            HttpURLConnection conn = open(segments.get(i).toString(), 0);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, i + ".ts"))) {
                if (!copy(task, in, out, false)) {
                    return false;
                }
            } finally {
                conn.disconnect();
            }
            task.setCurTs(i + 1);
            task.setPercent(segments.isEmpty() ? 100 : (i + 1) * 100f / segments.size());
            task.setTaskState(VideoTaskItem.DOWNLOADING);
            notifyState(task);
        }
        File playlist = new File(dir, "local.m3u8");
        try (Writer w = new FileWriter(playlist)) {
            w.write(local.toString());
        }
        task.setFileName(playlist.getName());
        task.setFilePath(playlist.getAbsolutePath());
        task.setPercent(100);
        return true;
    }

    /** Copies with progress; returns false when a pause is asked for. */
    private boolean copy(VideoTaskItem task, InputStream in, OutputStream out, boolean filePercent) throws IOException {
        byte[] buf = new byte[16 * 1024];
        long windowStart = System.currentTimeMillis();
        long windowBytes = 0;
        int n;
        while ((n = in.read(buf)) != -1) {
            if (filePercent && pauseRequests.remove(task.getUrl())) {
                return false;
            }
            out.write(buf, 0, n);
            task.setDownloadSize(task.getDownloadSize() + n);
            windowBytes += n;
            long now = System.currentTimeMillis();
            if (now - windowStart >= 500) {
                task.setSpeed(windowBytes * 1000f / (now - windowStart));
                if (filePercent && task.getTotalSize() > 0) {
                    task.setPercent(task.getDownloadSize() * 100f / task.getTotalSize());
                }
                task.setTaskState(VideoTaskItem.DOWNLOADING);
                notifyState(task);
                windowStart = now;
                windowBytes = 0;
            }
        }
        if (filePercent) {
            task.setPercent(100);
        }
        return true;
    }

    private static HttpURLConnection open(String url, long from) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (from > 0) {
            conn.setRequestProperty("Range", "bytes=" + from + "-");
        }
        int code = conn.getResponseCode();
        if (code >= 400) {
            conn.disconnect();
            throw new HttpError(code);
        }
        return conn;
    }

    private static List<String> readLines(URL url) throws IOException {
        HttpURLConnection conn = open(url.toString(), 0);
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                lines.add(line.trim());
            }
        } finally {
            conn.disconnect();
        }
        return lines;
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteDir(f);
            }
        }
        dir.delete();
    }

    private void notifyState(VideoTaskItem task) {
        final int state = task.getTaskState();
        if (config != null) {
            DownloadRepository.of(config.context).updateVideoDownloadInfo(task);
        }
        mainHandler.post(() -> {
            DownloadListener l = globalListener;
            if (l == null) {
                return;
            }
            switch (state) {
                case VideoTaskItem.PENDING: l.onDownloadPending(task); break;
                case VideoTaskItem.PREPARE: l.onDownloadPrepare(task); break;
                case VideoTaskItem.START: l.onDownloadStart(task); break;
                case VideoTaskItem.DOWNLOADING: l.onDownloadProgress(task); l.onDownloadSpeed(task); break;
                case VideoTaskItem.SUCCESS: l.onDownloadSuccess(task); break;
                case VideoTaskItem.ERROR: l.onDownloadError(task); break;
                case VideoTaskItem.PAUSE: l.onDownloadPause(task); break;
                default: l.onDownloadDefault(task); break;
            }
        });
    }

    private void notifyInfos() {
        final List<VideoTaskItem> items = snapshot();
        mainHandler.post(() -> {
            for (IDownloadInfosCallback callback : infosCallbacks) {
                callback.onDownloadInfos(items);
            }
        });
    }

    private static final class HttpError extends IOException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    /** Builds the configuration: where tasks are saved, how many run at once. */
    public static class Build {
        private final Context context;
        private String cacheRoot;
        private int concurrentCount = 3;

        public Build(Context context) {
            this.context = context.getApplicationContext();
            cacheRoot = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null)
                    : context.getFilesDir(), "Video").getPath();
        }

        public Build setCacheRoot(String cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public Build setConcurrentCount(int count) {
            this.concurrentCount = count;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(context, cacheRoot, concurrentCount);
        }
    }
}

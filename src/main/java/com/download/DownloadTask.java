package com.download;

import com.transfer.DownloadPart;
import com.melsatia.ResultCallback;

import java.net.URI;
import java.net.URL;
import java.util.logging.Logger;

/**
 * Immutable holder for one download request; every field is final and assigned once in the
 * constructor.
 */
public final class DownloadTask {
    public static final Logger log = Logger.getLogger(DownloadTask.class.getName());
    public final TaskQueue scheduler;
    public final URL url;
    public final String name;
    public final RequestConfig config;
    public final String token;
    public final String mimeType;
    public final URI uri;
    public final DownloadPart[] parts;
    public final ResultCallback callback;
    public final ResultCallback listener;

    public DownloadTask(URL url, String name, RequestConfig config, TaskQueue scheduler,
         String token, String mimeType, URI uri, DownloadPart[] parts,
         ResultCallback callback) {
        this.url = url;
        this.name = name;
        this.config = config;
        this.scheduler = scheduler;
        this.token = token;
        this.mimeType = mimeType;
        this.uri = uri;
        // A null parts array becomes an empty one, so callers can iterate parts without a null
        // check.
        this.parts = parts == null ? new DownloadPart[0] : parts;
        this.callback = callback;
        this.listener = null;
    }

}

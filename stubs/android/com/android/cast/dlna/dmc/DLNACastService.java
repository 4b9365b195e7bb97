// Stand-in for DLNA-Cast's DLNACastService (com.android.cast.dlna, JitPack only), not the real library: no UPnP
// network here. Bound, it offers one stand-in renderer that every search finds and that keeps the last media
// URI it was sent and the transport commands it received (set URI, play, pause, stop, seek).
package com.android.cast.dlna.dmc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DLNACastService extends Service {
    private static final Renderer RENDERER = new Renderer("uuid:dlna-stand-in-renderer", "Stand-in TV");

    private final CastBinder binder = new CastBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class CastBinder extends Binder {
        /** The renderers found on the (stand-in) network. */
        public List<Renderer> search() {
            return Collections.singletonList(RENDERER);
        }

        /** The control point that searches and sends the renderers their commands: this binder. */
        public CastBinder controlPointProvider() {
            return this;
        }
    }

    public static final class Renderer {
        public final String udn;
        public final String friendlyName;
        public final List<String> commands = new ArrayList<>();
        public String uri;
        public String metaData;
        public String state = "NO_MEDIA_PRESENT";

        Renderer(String udn, String friendlyName) {
            this.udn = udn;
            this.friendlyName = friendlyName;
        }

        public synchronized void setAVTransportURI(String uri, String metaData) {
            this.uri = uri;
            this.metaData = metaData;
            state = "STOPPED";
            commands.add("SetAVTransportURI " + uri);
        }

        public synchronized void play() {
            state = "PLAYING";
            commands.add("Play");
        }

        public synchronized void pause() {
            state = "PAUSED_PLAYBACK";
            commands.add("Pause");
        }

        public synchronized void stop() {
            state = "STOPPED";
            commands.add("Stop");
        }

        public synchronized void seek(long positionMs) {
            commands.add("Seek " + positionMs);
        }
    }
}

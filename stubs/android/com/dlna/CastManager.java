// Stand-in for DLNA-Cast's DLNACastManager (JitPack only) as the app names it (com.dlna.CastManager), not the real
// library: binds to the DLNA cast service (the stand-in in com.android.cast.dlna.dmc), searches it for renderers
// and tells the registered listeners, keeps the screen's command callbacks and the current cast session.
package com.dlna;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cast.dlna.dmc.DLNACastService;
import com.castcontrol.CastCallback;
import com.control.CastSession;
import com.download.CastDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CastManager {
    public static final CastManager instance = new CastManager();

    /** The bound service's control point; null until the service is connected. */
    public DLNACastService.CastBinder upnpProvider;
    public CastSession currentSession;
    /** The command callbacks (cast start, play, pause, stop, seek) by the callback type they answer. */
    public final Map<Class<?>, CastCallback> commandMap = new HashMap<>();

    private final List<DeviceListener> listeners = new ArrayList<>();
    private final Map<String, CastDevice<?, ?, ?>> devices = new LinkedHashMap<>();
    private boolean searchPending;

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upnpProvider = (DLNACastService.CastBinder) service;
            if (searchPending) searchAll();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            upnpProvider = null;
        }
    };

    private CastManager() {
    }

    public void registerListener(DeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(DeviceListener listener) {
        listeners.remove(listener);
    }

    /** Keeps each callback under the callback types it implements. */
    public void setupActions(CastCallback[] callbacks) {
        for (CastCallback callback : callbacks) {
            for (Class<?> type : callback.getClass().getInterfaces()) {
                if (CastCallback.class.isAssignableFrom(type)) commandMap.put(type, callback);
            }
        }
    }

    /** Searches for renderers now, or as soon as the service is connected. */
    public void searchAll() {
        DLNACastService.CastBinder binder = upnpProvider;
        if (binder == null) {
            searchPending = true;
            return;
        }
        searchPending = false;
        for (DLNACastService.Renderer renderer : binder.search()) {
            CastDevice<?, ?, ?> device = devices.get(renderer.udn);
            if (device == null) {
                device = new CastDevice<>(renderer);
                devices.put(renderer.udn, device);
            }
            // every search reports the renderers it finds; listeners drop ones they already list
            for (DeviceListener l : new ArrayList<>(listeners)) l.onDeviceAdded(device);
        }
    }
}

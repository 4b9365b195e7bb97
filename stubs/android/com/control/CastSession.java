// Stand-in for DLNA-Cast's cast session on one renderer (its control point, device and AVTransport controller;
// JitPack only) as the app names it (com.control.CastSession), not the real library: sends the renderer's
// transport commands to the DLNA service stand-in's renderer and answers the screen's command callbacks.
package com.control;

import com.android.cast.dlna.dmc.DLNACastService;
import com.castcontrol.CastCallback;
import com.castcontrol.PlayListener;
import com.castcontrol.StopListener;
import com.download.CastDevice;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CastSession {
    public final DLNACastService.CastBinder controlPoint;
    public final CastDevice<?, ?, ?> device;
    public final Map<Class<?>, CastCallback> commandMap;
    public final Controller controller;

    public CastSession(DLNACastService.CastBinder controlPoint, CastDevice<?, ?, ?> device, Map<Class<?>, CastCallback> commandMap) {
        this.controlPoint = controlPoint;
        this.device = device;
        this.commandMap = commandMap;
        this.controller = new Controller(new AvTransport(device.renderer));
    }

    /** Starts playing what the renderer was sent. */
    public void play() {
        device.renderer.play();
        CastCallback callback = commandMap.get(PlayListener.class);
        if (callback != null) callback.onSuccess(device.renderer.uri);
    }

    public void stop() {
        device.renderer.stop();
        CastCallback callback = commandMap.get(StopListener.class);
        if (callback != null) callback.onSuccess(device.renderer.uri);
    }

    public static class Controller {
        public final AvTransport avTransport;

        Controller(AvTransport avTransport) {
            this.avTransport = avTransport;
        }
    }

    /** The renderer's AVTransport service: its actions, and running one. */
    public static class AvTransport {
        public final TransportService service;
        final DLNACastService.Renderer renderer;

        AvTransport(DLNACastService.Renderer renderer) {
            this.renderer = renderer;
            this.service = new TransportService();
        }

        public void execute(SetAvTransportUriAction action) {
            renderer.setAVTransportURI(action.uri, action.metaData);
            action.listener.onSuccess(action.uri);
        }
    }

    public static class TransportService {
        private static final List<String> ACTIONS = Arrays.asList("SetAVTransportURI", "Play", "Pause", "Stop", "Seek");

        /** The action of that name, or null when the service has none. */
        public String getAction(String name) {
            return ACTIONS.contains(name) ? name : null;
        }
    }
}

// Stand-in for DLNA-Cast's listener of a cast request (JitPack only) as the app names it (com.control.CastListener),
// not the real library: once the renderer has the URI it starts playing and the screen's cast callback hears of it;
// a failure goes to that callback too.
package com.control;

import com.castcontrol.CastCallback;

public class CastListener {
    public final CastSession session;

    public CastListener(CastSession session) {
        this.session = session;
    }

    public void onSuccess(String uri) {
        CastCallback callback = session.commandMap.get(com.castcontrol.CastListener.class);
        if (callback != null) callback.onSuccess(uri);
        session.play();
    }

    public void onFailure(String message) {
        CastCallback callback = session.commandMap.get(com.castcontrol.CastListener.class);
        if (callback != null) callback.onFailure(message);
    }
}

// Stand-in for DLNA-Cast's action callbacks (com.android.cast.dlna, JitPack only) as the app names them
// (com.castcontrol), not the real library: the reply of one command sent to a renderer.
package com.castcontrol;

public interface CastCallback {
    void onSuccess(Object result);

    void onFailure(String message);
}

// Stand-in for one of DLNA-Cast's action callbacks as the app names it, not the real library: the reply to pause.
package com.castcontrol;

public interface PauseListener extends CastCallback {
}

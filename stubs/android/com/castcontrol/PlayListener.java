// Stand-in for one of DLNA-Cast's action callbacks as the app names it, not the real library: the reply to play.
package com.castcontrol;

public interface PlayListener extends CastCallback {
}

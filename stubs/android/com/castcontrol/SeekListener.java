// Stand-in for one of DLNA-Cast's action callbacks as the app names it, not the real library: the reply to seek (the position in ms).
package com.castcontrol;

public interface SeekListener extends CastCallback {
}

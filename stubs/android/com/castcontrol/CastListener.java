// Stand-in for one of DLNA-Cast's action callbacks as the app names it, not the real library: the reply to casting a media URI (the URI).
package com.castcontrol;

public interface CastListener extends CastCallback {
}

// The name the cast screen gives Cling's Device: the same device as com.download.CastDevice (a stand-in, see there).
package com.evdelix

typealias DlnaDevice<DI, D, S> = com.download.CastDevice<DI, D, S>

// Stand-in for DanmakuFlameMaster's danmaku parser base (the app names it com.parser.TimerFactoryBase), not the
// real library: create() builds the initial danmaku collection; the plain view only asks for it once.
package com.parser;

public abstract class TimerFactoryBase {
    public abstract Object create();
}

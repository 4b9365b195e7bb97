package com.auth;

import com.app.core.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Anonymous login of the api client: drops the stored session token, so the resent request goes
 * out as the device's visitor and the server's X-Token answer becomes the new session.
 */
public final class RequestAnonymous extends Lambda<Unit> implements Function0<Unit> {
    public RequestAnonymous() {
        super(0);
    }

    @Override
    public Unit invoke() {
        UserManager.INSTANCE.setToken("");
        return Unit.INSTANCE;
    }
}

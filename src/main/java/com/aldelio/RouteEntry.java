package com.aldelio;

import com.util.ArrayUtil;

public final class RouteEntry {
    /**
     * transient keeps session out of Java serialization, so only path is serialized.
     */
    public transient org.eclipse.jetty.servlet.zf3 session;
    public String path;

    @Override
    public final String toString() {
        return String.valueOf(ArrayUtil.asList(null)) + "/" + String.valueOf(ArrayUtil.asList(null)) + "==0=>" + this.path;
    }
}

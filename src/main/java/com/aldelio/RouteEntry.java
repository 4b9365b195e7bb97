/*
 * Holds a path and a transient filter holder, which Java serialization skips, and prints the path
 * after a fixed prefix built from two TypeUtil.asList(null) results.
 */
package com.aldelio;

import org.eclipse.jetty.util.TypeUtil;

public final class RouteEntry {
    public transient org.eclipse.jetty.servlet.FilterHolder session;
    public String path;

    @Override
    public final String toString() {
        return String.valueOf(TypeUtil.asList(null)) + "/" + String.valueOf(TypeUtil.asList(null)) + "==0=>" + this.path;
    }
}

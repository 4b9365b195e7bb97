// Stand-in for Jetty's FilterHolder (org.eclipse.jetty:jetty-servlet; not needed whole) under its minified name
// org.eclipse.jetty.servlet.zf3: the filter that the app's copied filter mapping (RouteEntry) holds. The app only
// keeps the reference.
package org.eclipse.jetty.servlet;

public class zf3 {
}

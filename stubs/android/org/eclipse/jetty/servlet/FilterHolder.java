// Stand-in for Jetty's FilterHolder (org.eclipse.jetty:jetty-servlet; not needed whole): the filter that the
// app's copied filter mapping (RouteEntry) holds. The app only keeps the reference.
package org.eclipse.jetty.servlet;

public class FilterHolder {
}

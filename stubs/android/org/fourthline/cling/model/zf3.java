// Stand-in for the Cling class (org.fourthline.cling:cling-core) that the app names by its minified name
// org.fourthline.cling.model.zf3, not the real library: the value a subscription's invalid-message callback
// receives. The app only passes it on.
package org.fourthline.cling.model;

public class zf3 {
}

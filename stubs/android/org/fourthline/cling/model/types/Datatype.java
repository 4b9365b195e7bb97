// Stand-in for Cling's Datatype (org.fourthline.cling:cling-core), not the real library: a UPnP value type that
// reads its value from a string, checks it and writes it back. The app's XmlValue calls these three.
package org.fourthline.cling.model.types;

public interface Datatype<V> {
    V valueOf(String s);

    boolean isValid(Object value);

    String getString(V value);
}

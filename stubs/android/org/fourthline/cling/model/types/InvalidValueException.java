// Stand-in for Cling's InvalidValueException (org.fourthline.cling:cling-core), not the real library: thrown
// (unchecked, as the app's XmlValue throws it) for a value its type refuses.
package org.fourthline.cling.model.types;

public class InvalidValueException extends RuntimeException {
    public InvalidValueException(String message) {
        super(message);
    }
}

/*
 * Value holder naming the class and property that failed validation, plus a message. toString
 * renders text such as "ValidationError (Class: Device, propertyName: port): must be positive".
 */
package com.util.net;

/**
 * Describes a validation error of a property of a class.
 */
public final class ValidationError {

    public final Class type;
    public final String propertyName;
    public final String message;

    public ValidationError(Class type, String propertyName, String message) {
        this.type = type;
        this.propertyName = propertyName;
        this.message = message;
    }

    @Override
    public String toString() {
        return ValidationError.class.getSimpleName() + " (Class: " + type.getSimpleName()
            + ", propertyName: " + propertyName + "): " + message;
    }
}

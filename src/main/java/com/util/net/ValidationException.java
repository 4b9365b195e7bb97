/*
 * A checked exception whose errors list is set only by the list-taking constructor. The other two
 * constructors leave getErrors returning null.
 */
package com.util.net;

import java.util.List;

/**
 * Exception that may carry a list of validation errors.
 */
public final class ValidationException extends Exception {

    /**
     * Public and mutable, so callers may also assign it after construction.
     */
    public List<ValidationError> errors;

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable e) {
        super(message, e);
    }

    public ValidationException(String message, List<ValidationError> errors) {
        super(message);
        this.errors = errors;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }
}

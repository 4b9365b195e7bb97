package com.melsatia;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer under the app's own method names: each change goes to onResult and to
 * accept, of which an implementation overrides one.
 */
public interface ResultCallback extends Observer<Object> {
    default void onResult(Object value) {
    }

    default void accept(Object value) {
    }

    @Override
    default void onChanged(Object value) {
        onResult(value);
        accept(value);
    }
}

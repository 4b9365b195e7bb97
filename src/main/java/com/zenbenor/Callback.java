/*
 * Single-method consumer that takes one EventMessage.
 */
package com.zenbenor;

import com.renvatec.EventMessage;

public interface Callback {
    void accept(EventMessage event);
}

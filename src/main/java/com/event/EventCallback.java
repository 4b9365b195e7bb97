/*
 * Marker interface that extends EventListener and declares no methods of its own.
 */
package com.event;

import java.util.EventListener;

public interface EventCallback extends EventListener {
}

/*
 * Final Error subclass that declares no members, so it is an unchecked throwable.
 */
package com.event;

public final class EventError extends Error {
}

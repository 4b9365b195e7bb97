/*
 * Empty interface with no methods; it serves only as a type.
 */
package com.rentarex;

public interface RequestMarker {}

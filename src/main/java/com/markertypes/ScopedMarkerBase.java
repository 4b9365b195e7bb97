package com.markertypes;

/** A kind of marker com.alvevan.MarkerRegistry's classes extend (no members). */
public abstract class ScopedMarkerBase extends TypeMarker {
}

package com.markertypes;

/** A kind of marker, with a type argument, that com.alvevan.MarkerRegistry's classes extend (no members). */
public abstract class GenericMarkerTwo<T> extends TypeMarker {
}

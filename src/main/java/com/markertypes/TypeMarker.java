package com.markertypes;

/** The base of the marker classes com.alvevan.MarkerRegistry registers (by class; they carry no members). */
public abstract class TypeMarker {
}

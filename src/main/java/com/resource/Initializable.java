package com.resource;

/** A resource that prepares itself before it is first drawn (com.eldavel.DrawableResource: the bitmap's prepareToDraw). */
public interface Initializable {
    void prepareForDraw();
}

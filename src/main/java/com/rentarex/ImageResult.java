package com.rentarex;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/** The outcome of an image request (ErrorResult is the failed one): the drawable to show and the request. */
public abstract class ImageResult {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}

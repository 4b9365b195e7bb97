package com.base;

import android.graphics.Bitmap;

/** An image of an animation's assets: ImageAssets puts the decoded bitmap on it. */
public final class ImageAsset {
    public Bitmap bitmap;
}

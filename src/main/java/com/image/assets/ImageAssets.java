/*
 * Holds the image assets of a Lottie drawable and the context of the View hosting its callback.
 * The folder is normalized to end in a slash. putBitmap attaches decoded bitmaps to entries that
 * already exist in the map.
 */
package com.image.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.ImageAsset;
import com.alvanex.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssets {
   /**
    * Static, so putBitmap calls are serialized across every ImageAssets instance, not just within
    * one.
    */
   public static final Object lock = new Object();
   public final Context context;
   public final String imageFolder;
   public final Map<String, ImageAsset> images;

   public ImageAssets(Drawable.Callback callback, String folder, Map images) {
      // A trailing slash is added when missing: "images" becomes "images/", "images/" is kept, and
      // a null or empty folder passes through unchanged.
      if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
         this.imageFolder = folder + '/';
      } else {
         this.imageFolder = folder;
      }

      // A callback that is not a View gets a fresh empty map and a null context, and the images
      // argument is discarded.
      if (!(callback instanceof View)) {
         LogUtils.warning("LottieDrawable must be inside of a view for images to work.");
         this.images = new HashMap<>();
         this.context = null;
      } else {
         this.context = ((View) callback).getContext();
         // The caller's map is stored as is, so later changes to it show up here.
         this.images = images;
      }
   }

   public final void putBitmap(String key, @Nullable Bitmap bitmap) {
      synchronized (lock) {
         // key must already be present in images. An absent key makes get return null, and the
         // assignment throws NullPointerException.
         this.images.get(key).bitmap = bitmap;
      }
   }
}
